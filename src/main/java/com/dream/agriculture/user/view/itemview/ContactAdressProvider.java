/*
 * Item provider for contact address rows. Each bind shows an AddressInfo's country text, detail,
 * user name and phone. The holder sets up two click targets: the edit icon goes to
 * ContactAddressClickListener, which also gets the row view, and the whole row goes to
 * ContactAddressItemClickListener. Both listeners get the holder and this provider. They reach the
 * owner's OnAddressSelectedListener, set with setListener, through the static getListener, which
 * reports a chosen position.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.user.listener.item.ContactAddressClickListener;
import app.user.listener.item.ContactAddressItemClickListener;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;
import user.store.AddressInfo;

public class ContactAdressProvider extends BaseItemProvider<AddressInfo, ContactAdressProvider.ViewHolder> {
    /**
     * Null until setListener is called, so getListener can return null.
     */
    public OnAddressSelectedListener listener;

    /**
     * view holder
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_contract_adress)
        public TextView tvAdress;

        @BindView(R.id.tv_contract_adress_detaile)
        public TextView tvAdressDetaile;

        @BindView(R.id.tv_contract_username)
        public TextView tvUserName;

        @BindView(R.id.tv_contract_userphone)
        public TextView tvUserPhone;

        @BindView(R.id.iv_adress_edit)
        public ImageView mEditAdress;


        public ViewHolder(View itemView) {
            super(itemView);
            // The icon has its own click listener, so a tap on the icon is handled by the icon and
            // not by the row's listener.
            mEditAdress.setOnClickListener(new ContactAddressClickListener(this, ContactAdressProvider.this, itemView));
            itemView.setOnClickListener(new ContactAddressItemClickListener(this, ContactAdressProvider.this));
        }

    }

    public interface OnAddressSelectedListener {
        /**
         * on address selected
         */
        void onAddressSelected(int position);
    }


    public static OnAddressSelectedListener getListener(ContactAdressProvider provider) {
        return provider.listener;
    }

    public void setListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.constract_adress_provider, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AddressInfo item) {
        // Every text is set on every bind, so a reused holder never shows values left over from an
        // earlier address.
        holder.tvAdress.setText(item.getAddrCountry());
        holder.tvAdressDetaile.setText(item.getAddrDetail());
        holder.tvUserName.setText(item.getAddrUserName());
        holder.tvUserPhone.setText(item.getAddrUserPhone());
    }


}
