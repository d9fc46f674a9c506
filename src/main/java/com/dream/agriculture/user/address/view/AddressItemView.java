/*
 * Shows one entry of the address list by inflating address_view into this ConstraintLayout and
 * caching its four text views. Each constructor runs initView, so the views exist as soon as
 * construction ends. The item has two states that callers may switch between on the same instance:
 * showNewAddressHint turns it into a "new address" prompt, and setAddressData fills and shows all
 * four fields.
 */
package com.dream.agriculture.user.address.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.agriculture.R;

import user.store.AddressInfo;

/**
 * 地址列表项
 */
public class AddressItemView extends ConstraintLayout {

    /**
     * These are public and stay null until initView has run; callers may read or change them
     * directly.
     */
    public TextView tvAdress;
    public TextView tvAdressDetaile;
    public TextView tvUserName;
    public TextView tvUserPhone;

    public AddressItemView(Context context) {
        super(context);
        initView(context);
    }

    public AddressItemView(Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AddressItemView(Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Passing this as the root attaches the inflated layout to this view, so the findViewById
     * calls that follow search the inflated children.
     */
    private void initView(Context context) {
        ViewGroup.inflate(context, R.layout.address_view, this);
        tvAdress = (TextView) findViewById(R.id.tv_contract_adress);
        tvAdressDetaile = (TextView) findViewById(R.id.tv_contract_adress_detaile);
        tvUserName = (TextView) findViewById(R.id.tv_contract_username);
        tvUserPhone = (TextView) findViewById(R.id.tv_contract_userphone);
    }

    /**
     * Hides every text view except the detail one, which then carries the prompt text.
     * setAddressData undoes this by making all four views visible again.
     */
    public void showNewAddressHint() {
        tvAdress.setVisibility(GONE);
        tvUserName.setVisibility(GONE);
        tvUserPhone.setVisibility(GONE);
        tvAdressDetaile.setText("新建收货地址");
    }

    /**
     * addressInfo must not be null, because its getters are called directly. Null field values are
     * passed straight to setText.
     */
    public void setAddressData(AddressInfo addressInfo) {
        tvAdress.setText(addressInfo.getAddrCountry());
        tvAdressDetaile.setText(addressInfo.getAddrDetail());
        tvUserName.setText(addressInfo.getAddrUserName());
        tvUserPhone.setText(addressInfo.getAddrUserPhone());
        // Visibility is reset on every call because showNewAddressHint may have hidden these views
        // earlier on the same item.
        tvAdress.setVisibility(VISIBLE);
        tvUserName.setVisibility(VISIBLE);
        tvAdressDetaile.setVisibility(VISIBLE);
        tvUserPhone.setVisibility(VISIBLE);
    }
}
