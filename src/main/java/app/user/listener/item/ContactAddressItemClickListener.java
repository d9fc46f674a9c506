/*
 * Reports a tap on a contact address row to the provider's listener as an address selection.
 */
package app.user.listener.item;

import android.view.View;

import com.dream.agriculture.user.view.itemview.ContactAdressProvider;

public class ContactAddressItemClickListener implements View.OnClickListener {
    public final ContactAdressProvider.ViewHolder holder;
    public final ContactAdressProvider provider;

    public ContactAddressItemClickListener(ContactAdressProvider.ViewHolder holder, ContactAdressProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View view) {
        if (ContactAdressProvider.getListener(provider) != null) {
            // The listener receives the holder's position, not the address object, and nothing
            // happens when the provider has no listener.
            ContactAdressProvider.getListener(provider).onAddressSelected(holder.getPosition());
        }
    }
}
