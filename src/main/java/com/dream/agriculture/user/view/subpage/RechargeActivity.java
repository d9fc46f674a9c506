/*
 * Shows the recharge screen: the current balance, a row of preset amounts plus an "Other" choice,
 * and a list of notes supplied by RechargePresenter. setupViews wires the listeners and the
 * adapter, then makes the first presenter request. The presenter answers through the
 * RechargeContract.View callbacks, which either fill the notes list or pass the message on to
 * RechargeViewUtils. Button clicks keep selectedMoney, the amount text and the button highlights
 * in step. A chosen amount leaves this screen through startUploadVoucher, which opens
 * RechargeUploadVoucherActivity with that amount and closes this one.
 */
package com.dream.agriculture.user.view.subpage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.RechargePresenter;
import com.dream.agriculture.user.view.itemview.KnowContentProvider;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.MoneyEditText;
import com.mivaro.library.view.TitleView;

import app.user.contract.RechargeContract;
import app.user.contract.RechargeViewUtils;
import app.ui.shop.RechargeBackListener;
import app.ui.shop.RechargeSubmitClickListener;
import app.services.NetworkUtils;
import app.adapter.MultiTypeAdapter;
import app.adapter.MultiTypeAdapter2;
import app.session.ToastUtils;
import app.model.ApplyResultItem;
import app.model.BankCardItem;
import app.home.provider.PriceUtils;
import user.store.UserStoreAccess;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseMvpActivity<RechargePresenter> implements RechargeContract.View {


    @BindView(R.id.tv_title)
    public TitleView titleView;
    @BindView(R.id.cash_out_money)
    public MoneyEditText inputMoney;
    @BindView(R.id.tv_cash_out)
    public TextView tvCashOut;
    @BindView(R.id.balance)
    public TextView tvBalance;
    @BindView(R.id.cash_out_view)
    public View view;
    @BindView(R.id.money_other)
    public TextView moneyOther;
    /**
     * The five preset buttons and moneyOther act as one single-choice group: onClick gives the
     * tapped one the green background and resets the other five.
     */
    @BindView(R.id.money_500)
    public TextView money500;
    @BindView(R.id.money_1000)
    public TextView money1000;
    @BindView(R.id.money_2000)
    public TextView money2000;
    @BindView(R.id.money_5000)
    public TextView money5000;
    @BindView(R.id.money_10000)
    public TextView money10000;
    @BindView(R.id.know_content)
    public RecyclerView knowContent;


    public List<BankCardItem> knowItems = new ArrayList<>();
    /**
     * Within this class only onClick assigns it, so it stays 0 until one of the six choice buttons
     * is tapped.
     */
    public int selectedMoney;
    /**
     * Adapter shown in knowContent; setupViews gives it a type pool that renders ApplyResultItem
     * rows, and handleRechargeKnowSuccess replaces its items.
     */
    public MultiTypeAdapter2 rechargeAdapter;


    /**
     * Static accessor that reads selectedMoney from the given activity instance.
     */
    public static int getSelectedMoney(RechargeActivity activity) {
        return activity.selectedMoney;
    }

    /**
     * 入口
     */
    public static void startAction(Context context){
        // Without a network the screen is not opened at all; the user only gets a short toast and
        // the method returns.
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void setupViews() {
        super.setupViews();

        // The back icon and the submit text get listener objects that hold this activity, so their
        // click behaviour lives in those classes rather than here.
        titleView.setIvLeftBg(R.mipmap.press_back);
        titleView.setOnIvLeftClickedListener(new RechargeBackListener(this));
        tvCashOut.setOnClickListener(new RechargeSubmitClickListener(this));


        // The notes list needs both a layout manager and an adapter before it can show rows.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        knowContent.setLayoutManager(manager);
        // This MultiTypeAdapter serves only as the registry that maps ApplyResultItem to
        // KnowContentProvider; the adapter actually attached to the RecyclerView is
        // rechargeAdapter, which looks row types up in it.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(ApplyResultItem.class, new KnowContentProvider());

        rechargeAdapter = new MultiTypeAdapter2<>();
        rechargeAdapter.setTypePool(adapter);
        knowContent.setAdapter(rechargeAdapter);


        // The stored balance is converted with Long.valueOf and formatted by PriceUtils.formatYuan
        // before the yuan suffix is appended.
        tvBalance.setText(PriceUtils.formatYuan(Long.valueOf(UserStoreAccess.getUserStore().getUserBalance())) + "元");
        // All six choice buttons share this activity as their click listener, so their handling is
        // the branch chain in onClick.
        moneyOther.setOnClickListener(this);
        money500.setOnClickListener(this);
        money1000.setOnClickListener(this);
        money2000.setOnClickListener(this);
        money5000.setOnClickListener(this);
        money10000.setOnClickListener(this);
        // Runs last so that every view and adapter is ready when the presenter answers; it needs
        // the presenter that initViews assigns.
        presenter.confirmRecharge();
    }

    @Override
    public void initViews() {
        // Creates the presenter that setupViews and the callbacks rely on; it must exist before
        // setupViews calls confirmRecharge.
        presenter = new RechargePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the branches below react only to the six choice
        // buttons, and any other view leaves the selection unchanged.
        super.onClick(v);

        // Each branch follows the same steps: store the amount, copy it as plain digits into
        // inputMoney, and move the green highlight to the tapped button. For example, tapping
        // money2000 sets selectedMoney to 2000, the input reads "2000", and only money2000 is
        // green.
        if (v == moneyOther){
            // Other starts the amount shown in the input at 5.
            selectedMoney = 5;
            // Only the Other branch makes inputMoney visible; the preset branches do not hide it
            // again, so once Other has been tapped the field stays shown.
            inputMoney.setVisibility(View.VISIBLE);
            inputMoney.setText(String.valueOf(selectedMoney));
            moneyOther.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_green_radius_1dp));
            money500.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money1000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money2000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money5000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money10000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
        }else if (v == money500){
            selectedMoney = 500;
            inputMoney.setText(String.valueOf(selectedMoney));
            money500.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_green_radius_1dp));
            moneyOther.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money1000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money2000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money5000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money10000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
        }else if(v == money1000){
            selectedMoney = 1000;
            inputMoney.setText(String.valueOf(selectedMoney));
            money1000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_green_radius_1dp));
            money500.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            moneyOther.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money2000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money5000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money10000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
        }else if(v == money2000){
            selectedMoney = 2000;
            inputMoney.setText(String.valueOf(selectedMoney));
            money2000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_green_radius_1dp));
            money500.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money1000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            moneyOther.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money5000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money10000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
        }else if(v == money5000){
            selectedMoney = 5000;
            inputMoney.setText(String.valueOf(selectedMoney));
            money5000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_green_radius_1dp));
            money500.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money1000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money2000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            moneyOther.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money10000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
        }else if(v == money10000){
            selectedMoney = 10000;
            inputMoney.setText(String.valueOf(selectedMoney));
            money10000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_green_radius_1dp));
            money500.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money1000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money2000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            money5000.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
            moneyOther.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_background_radius_1dp));
        }
    }

    @Override
    public void handleAccountRechargeSuccess() {
        RechargeViewUtils.showLoading(this);
    }

    @Override
    public void handleAccountRechargeFailMessage(String message) {
        RechargeViewUtils.showErrorMessage(this,message);
    }

    @Override
    public void handleRechargeKnowSuccess(List<ApplyResultItem> data) {
        // A null list is ignored and the earlier rows stay; otherwise the new list replaces the
        // items and notifyDataSetChanged redraws every row.
        if (data!=null) {
            rechargeAdapter.setItems(data);
            rechargeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A failure to load the notes is ignored: no message is shown and the list keeps whatever it
     * had.
     */
    @Override
    public void handleRechargeKnowFailMessage(String message) {
    }

    @Override
    public void handleUploadSuccess(List<String> data) {
        RechargeViewUtils.showSuccessList(this,data);
    }

    @Override
    public void handleUploadFailMessage(String message) {
        RechargeViewUtils.showToastMessage(this,message);
    }

    /**
     * Static entry for leaving this screen with a chosen amount; it forwards to the private
     * openUploadVoucher on the given instance.
     */
    public static void startUploadVoucher(RechargeActivity activity, long money) {
        activity.openUploadVoucher(money);
    }

    private void openUploadVoucher(long money){
        Intent intent = new Intent(this, RechargeUploadVoucherActivity.class);
        // The amount travels under the key "money", which RechargeUploadVoucherActivity reads back
        // with getLongExtra and a default of 0.
        intent.putExtra("money", money);
        startActivity(intent);
        // Because this screen is closed, pressing back on the voucher screen does not return here.
        finish();
    }
}
