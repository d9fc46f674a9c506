/*
 * On a single click, opens EditAddressActivity for the address in the tapped row, passing "0"
 * together with that row's AddressInfo.
 */
package app.user.listener.item;

import android.app.Activity;
import android.view.View;

import user.store.AddressInfo;
import app.ui.widget.click.OnSingleClickListener;

import com.dream.agriculture.user.address.EditAddressActivity;
import com.dream.agriculture.user.view.itemview.ContactAdressProvider;

public class ContactAddressClickListener extends OnSingleClickListener {
    public final ContactAdressProvider.ViewHolder holder;
    public final ContactAdressProvider provider;
    public final View view;

    public ContactAddressClickListener(ContactAdressProvider.ViewHolder holder, ContactAdressProvider provider, View view) {
        this.holder = holder;
        this.provider = provider;
        this.view = view;
    }

    @Override
    public void onSingleClick(View v) {
        // The item is looked up by holder.getLayoutPosition() in the adapter's current list, so it
        // matches the row as displayed at tap time. Both casts must hold: the view's context has
        // to be an Activity and the item an AddressInfo, otherwise a ClassCastException is thrown.
        EditAddressActivity.startAction((Activity) view.getContext(), "0",
                (AddressInfo) provider.getAdapter().getItems().get(holder.getLayoutPosition()));
    }
}
