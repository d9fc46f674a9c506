/*
 * Shows the user's withdrawal records as a list. The presenter created in initPresenter is asked
 * to load them when the view is set up and again on each refreshData call; results reach the list
 * through handleWithdrawalRecord. startAction opens the screen only after a network check.
 */
package com.dream.agriculture.user.view.subpage;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.model.request.WithdrawalRecord;
import app.user.contract.WithdrawalRecordContract;
import com.dream.agriculture.user.presenter.WithdrawalSchedulePresenter;
import com.dream.agriculture.user.view.itemview.WithdrawalScheduleProvider;
import app.services.NetworkUtils;
import app.adapter.MultiTypeAdapter;
import com.mivaro.library.base.BaseListMvpActivity;
import app.session.ToastUtils;

import java.util.List;

public class WithdrawalScheduleActivity extends BaseListMvpActivity<WithdrawalSchedulePresenter> implements
        WithdrawalRecordContract.View {

    @Override
    public void initPresenter() {
        // initView and refreshData both call through this field, so it has to be set before either
        // runs.
        presenter = new WithdrawalSchedulePresenter();
    }

    @Override
    public void refreshData() {
        presenter.loadWithdrawalRecord();
    }

    @Override
    public void initView() {
        super.initView();
        setIvLeftClicked();
        setTitle("提现进度");
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Each WithdrawalRecord in the list is drawn by WithdrawalScheduleProvider.
        adapter.register(WithdrawalRecord.class, new WithdrawalScheduleProvider(this));
        initList(adapter, null, null, false);

        // Loads once when the screen opens; later reloads go through refreshData.
        presenter.loadWithdrawalRecord();
    }

    @Override
    public void onLoadMore(int page) {
        //下拉刷新，暂无上拉加载
    }

    @Override
    public void handleWithdrawalRecord(List<WithdrawalRecord> list) {
        // The received list is handed to the base list unchanged.
        setListData(list);
    }

    @Override
    public void handleWithdrawalRecordFailMessage(String msg) {

    }

    public static void startAction(Context context) {
        // Without a network no screen is opened; a toast asks the user to check the connection
        // instead.
        if (NetworkUtils.isNetworkAvailableLoose(context)) {
            context.startActivity(new Intent(context, WithdrawalScheduleActivity.class));
        } else {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
        }
    }
}
