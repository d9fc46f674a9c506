package com.dream.agriculture.user.view.subpage;

import android.os.Bundle;

import com.dream.agriculture.user.presenter.TranslationPresenter;
import com.dream.agriculture.user.view.itemview.TranslationRecordProvider;
import com.mivaro.library.base.BaseMyListMvpFragment;

import app.adapter.MultiTypeAdapter;
import app.model.PageResult;
import app.model.TransactionRecord;
import app.user.contract.PayContract;

/**
 * One tab of the records screen: a paged list of money (amtType "1") or points (amtType "2")
 * records, all of them (tranType "0"), the spent (tranType "1") or the received ones (tranType "2").
 */
public class TranslationRecordFragment extends BaseMyListMvpFragment<TranslationPresenter> implements PayContract.View {
    public String amtType;
    public String tranType;

    /**
     * Arguments go through a Bundle so they survive the fragment being recreated.
     */
    public static TranslationRecordFragment newInstance(String amtType, String tranType) {
        TranslationRecordFragment fragment = new TranslationRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("amtType", amtType);
        bundle.putString("tranType", tranType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        presenter = new TranslationPresenter();
    }

    @Override
    public void onInitView() {
        super.onInitView();
        // getArguments() is null for a fragment not made by newInstance.
        amtType = getArguments().getString("amtType");
        tranType = getArguments().getString("tranType");
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The provider gets amtType so each row can show money or points.
        adapter.register(TransactionRecord.class, new TranslationRecordProvider(context, amtType));
        showPlaceResult(adapter);
    }

    @Override
    public void loadData(int page, int pageSize) {
        // Paging comes from the list base class. Both types are sent with every page.
        presenter.submitPay(page, pageSize, amtType, tranType);
    }

    @Override
    public void handlePayResult(PageResult data) {
        // A null result passes null to setData.
        setData(data != null ? data.getRecords() : null);
    }

    @Override
    public void handleFailMsg(String message) {
        showMessage(message);
    }
}
