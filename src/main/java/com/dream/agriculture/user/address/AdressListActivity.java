/*
 * Shows the user's saved addresses in a vertical RecyclerView and can also act as a picker for one
 * of them. setupViews asks the presenter for the list. The presenter's result comes back through
 * handleAddressList, which refills the shared addressList and refreshes the adapter; a failure
 * comes back through handleAddressListMessage as a toast. Callers open it with startActResult, and
 * only when its isSelect flag is true do item clicks go to a select listener. Any child screen
 * that finishes with result code 100 makes the list load again.
 */
package com.dream.agriculture.user.address;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.user.address.presenter.AddressListPresenter;
import com.dream.agriculture.user.view.itemview.ContactAdressProvider;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import user.listeners.address.AddressAddClickListener;
import user.listeners.address.AddressListBackListener;
import user.listeners.address.AddressSelectListener;
import app.user.address.view.AddressListContract;
import app.adapter.MultiTypeAdapter;
import app.adapter.MultiTypeAdapter2;
import user.store.AddressInfo;
import app.session.model.BankCardAddBottomItem;

import java.util.ArrayList;
import java.util.List;

public class AdressListActivity extends BaseMvpActivity<AddressListPresenter> implements AddressListContract.View {

    @BindView(R.id.ryv_adress_list)
    public RecyclerView  mRecyclerView;

    @BindView(R.id.tv_address_add)
    public TextView mAdressAdd;

    public MultiTypeAdapter2 adapter;

    /**
     * The adapter is given this exact list instance. handleAddressList therefore clears and
     * refills it in place instead of assigning a new list, and then notifies the adapter.
     */
    public List<BankCardAddBottomItem> addressList = new ArrayList<>();

    /**
     * Passed to startActivityForResult. onActivityResult does not compare against it and looks
     * only at the result code.
     */
    public static final int REQUST_CODE = 0x0201;

    public static final String ADRESS_INFO = "ADRESS_INFO";

    @Override
    public int getLayoutId() {
        return R.layout.address_list_activity;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        TitleView titleView = findViewById(R.id.tlv_address_list_title);
        titleView.setTitle("地址管理");

        titleView.setOnIvLeftClickedListener(new AddressListBackListener(this));
        // Loading is asynchronous. The outcome arrives later through handleAddressList on success
        // or handleAddressListMessage on failure.
        presenter.loadAddressList();
        initRecyclerView();

        mAdressAdd.setOnClickListener(new AddressAddClickListener(this));
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        MultiTypeAdapter itemAdapter = new MultiTypeAdapter();

        ContactAdressProvider itemViewBinder = new ContactAdressProvider();
        itemAdapter.register(AddressInfo.class, itemViewBinder);

        // MultiTypeAdapter2 takes its view-type registry from itemAdapter, where AddressInfo items
        // are mapped to ContactAdressProvider rows.
        adapter = new MultiTypeAdapter2();
        adapter.setTypePool(itemAdapter);
        adapter.setItems(addressList);
        mRecyclerView.setAdapter(adapter);


        // Items can only be picked when the list was opened for selection
        boolean isSelect = getIntent().getBooleanExtra("isSelect", false);
        if (isSelect){
            itemViewBinder.setListener(new AddressSelectListener(this));
        }
    }

    @Override
    public void initViews() {
        presenter = new AddressListPresenter();
    }

    @Override
    public void handleAddressList(List<AddressInfo> list) {
        // A null result leaves the current rows untouched. A non-null result replaces every row,
        // so an empty list clears the screen.
        if (list != null){
            addressList.clear();
            addressList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleAddressListMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload after an address was added, updated or deleted
        if (resultCode == 100){
            presenter.loadAddressList();
        }
    }

    /**
     * The flag is stored under "isSelect" and read back in initRecyclerView with a default of
     * false. A missing extra therefore means browse-only.
     */
    public static final void startActResult(Activity act, boolean isSelect){
        Intent intent = new Intent(act, AdressListActivity.class);
        intent.putExtra("isSelect", isSelect);
        act.startActivityForResult(intent, REQUST_CODE);
    }
}
