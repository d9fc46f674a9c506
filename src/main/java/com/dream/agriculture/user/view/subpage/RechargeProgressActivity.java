/*
 * Lists the user's recharge records on the shared list screen of BaseListMvpActivity. setupViews
 * sets the title and the back handling, registers RechargeProgressProvider for RechargeRecord
 * rows, and asks the presenter for the records; onRefresh repeats that same request. Results come
 * back through handleRechargeProgress, which hands the whole list to setListData.
 */
package com.dream.agriculture.user.view.subpage;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dream.agriculture.user.presenter.RechargeProgressPresenter;
import com.dream.agriculture.user.view.itemview.RechargeProgressProvider;
import com.mivaro.library.base.BaseListMvpActivity;

import app.model.request.RechargeRecord;
import app.user.contract.RechargeProgressContract;
import app.services.NetworkUtils;
import app.adapter.MultiTypeAdapter;
import app.session.ToastUtils;

import java.util.List;

public class RechargeProgressActivity extends BaseListMvpActivity<RechargeProgressPresenter> implements RechargeProgressContract.View {

    /**
     * With no network the screen is never opened; a short toast is shown instead.
     */
    public static void startAction(Context context){
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent recrhargeIntent = new Intent(context, RechargeProgressActivity.class);
        context.startActivity(recrhargeIntent);
    }


    @Override
    public void setupViews() {
        super.setupViews();
        setIvLeftClicked();
        setTitle("充值进度");

        MultiTypeAdapter adapterRefund = new MultiTypeAdapter();
        adapterRefund.register(RechargeRecord.class,new RechargeProgressProvider(this));
        // The list is initialised with the adapter before the first load, so the results have
        // somewhere to go when setListData runs.
        initList(adapterRefund,null,null,false);

         presenter.loadRechargeProgress();
    }

    @Override
    public void initViews() {
        presenter = new RechargeProgressPresenter();
    }

    @Override
    public void onRefresh() {
        presenter.loadRechargeProgress();
    }

    /**
     * Empty, so scrolling to the end loads nothing more; all records come from the single
     * loadRechargeProgress request.
     */
    @Override
    public void onLoadMore(int currentPage) {

    }

    @Override
    public void handleRechargeProgress(List<RechargeRecord> data) {
        setListData(data);
    }

    /**
     * Load failures are dropped silently and the list stays as it was.
     */
    @Override
    public void handleRechargeProgressFailMessage(String message) {

    }
}
