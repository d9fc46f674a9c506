/*
 * Cash-out screen: it shows the withdrawable balance, a cash-out notice and the selected bank
 * card, and works with CrashOutPresenter to submit a withdrawal. One CashOutClick listener serves
 * the cash-out button, the withdraw-all text and the bank selector. Outside listener classes reach
 * this activity's state through the static accessors. The presenter answers through the handle
 * callbacks: a bank list on every resume, the notice text, and success or failure of the
 * withdrawal. Both success and failure open PayResultActivity with the current amount.
 */
package com.dream.agriculture.user.view.subpage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.home.provider.PriceUtils;
import app.model.BankCard;
import app.model.BankCardItem;
import app.model.EmptyResponse;
import app.user.contract.CrashOutContract;
import app.ui.shop.CashOutAddCard;
import app.ui.shop.CashOutBack;
import app.ui.shop.CashOutBankSelect;
import app.ui.shop.CashOutClick;
import app.ui.shop.CashOutDismiss;
import app.buygoods.common.ui.PayWayPopupWindow;
import app.services.NetworkUtils;
import app.base.MvpPresenter;
import user.store.UserStoreAccess;
import app.model.ApplyResultItem;
import app.session.ToastUtils;
import app.ui.widget.click.BaseClickListener;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.PayResultActivity;
import com.dream.agriculture.user.presenter.CrashOutPresenter;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.MoneyEditText;
import com.mivaro.library.view.TitleView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CashOutActivity extends BaseMvpActivity<CrashOutPresenter> implements CrashOutContract.View {

    @BindView(R.id.tv_title)
    public TitleView titleView;
    @BindView(R.id.tv_cash_out)
    public TextView tvCashOut;
    @BindView(R.id.balance)
    public TextView tvBalance;
    @BindView(R.id.cash_out_view)
    public View view;
    @BindView(R.id.cash_out_money)
    public MoneyEditText editText;
    @BindView(R.id.know_content)
    public TextView knowContent;
    @BindView(R.id.all_cash_out)
    public TextView allOut;
    @BindView(R.id.select_bank)
    public View selectBank;
    @BindView(R.id.bank_icon)
    public ImageView bankIcon;
    @BindView(R.id.bank_name)
    public TextView bankName;
    /**
     * Withdrawal amount, written by outside listeners through setAmount and passed to
     * PayResultActivity on both success and failure.
     */
    public long amount;
    /**
     * Built on first need and reused afterwards, so repeated empty bank lists never stack several
     * dialogs.
     */
    public AlertDialog bindBankDialog;
    /**
     * One instance is attached to three views in initView.
     */
    public BaseClickListener clickListener = new CashOutClick(this);

    // 供外部监听器访问
    public static long getAmount(CashOutActivity activity) {
        return activity.amount;
    }

    /**
     * Returns the value just stored, so a caller can assign and use it in one expression.
     */
    public static long setAmount(CashOutActivity activity, long amount) {
        activity.amount = amount;
        return amount;
    }

    public static MvpPresenter getPresenter(CashOutActivity activity) {
        return activity.presenter;
    }

    public static void openBankPopup(CashOutActivity activity) {
        activity.showBankPopup();
    }

    public static void startAction(Context context) {
        // With no network the screen is not opened; only a short toast appears.
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(context, CashOutActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_out;
    }

    @Override
    public void initView() {
        super.initView();
        titleView.setIvLeftBg(R.mipmap.press_back);
        titleView.setOnIvLeftClickedListener(new CashOutBack(this));
        // The balance comes from the locally stored user record, not from the presenter, and is
        // formatted in yuan.
        tvBalance.setText(String.format("可提现余额%s元", PriceUtils.formatYuan(UserStoreAccess.getUserStore().getUserBalance())));
        tvCashOut.setOnClickListener(clickListener);
        allOut.setOnClickListener(clickListener);
        selectBank.setOnClickListener(clickListener);
        // Uses the presenter assigned in initViews, so that field must already be set here.
        presenter.confirmCrashOut();
    }

    @Override
    public void initViews() {
        presenter = new CrashOutPresenter();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the card list and the selection are rebuilt
        // each time the screen returns.
        presenter.loadBankList();
    }

    public List<BankCardItem> bankList = new ArrayList<>();
    public BankCardItem selectedBank;

    @Override
    public void handleBankList(List<BankCard> data) {
        // With no bound card, the list and selection are emptied and the bind-card dialog is shown.
        if (data == null || data.size() == 0) {
            bankList.clear();
            selectedBank = null;
            showBindBankDialog(this);
        } else {
            bankList.clear();
            for (BankCard e : data) {
                BankCardItem item = new BankCardItem();
                item.setBankBean(e);
                bankList.add(item);
            }
            selectedBank = bankList.get(0);
            bankIcon.setImageResource(selectedBank.bankImg);
            String num = selectedBank.num;
            bankName.setText(selectedBank.bankChannel + TextUtils.substring(num, num.length() - 4, num.length()));
        }
    }

    @Override
    public void handleBankListMessage(String message) {

    }

    private void showBankPopup() {
        // The popup is handed bankList itself; CashOutBankSelect receives the chosen card.
        PayWayPopupWindow popup = new PayWayPopupWindow(this, bankList);
        popup.setOnPayWaySelectListener(new CashOutBankSelect(this));
        popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void handleCrashOutKnow(List<ApplyResultItem> data) {
        if (data != null) {
            // Each value is followed by CRLF, so items a and b give a, CRLF, b, CRLF; null data
            // keeps the old text, and an empty list sets empty text.
            StringBuffer stringBuffer = new StringBuffer();
            for (ApplyResultItem item : data) {
                stringBuffer.append(item.value);
                stringBuffer.append("\r\n");
            }
            knowContent.setText(stringBuffer.toString());
        }
    }

    @Override
    public void handleCrashOutKnowFailMessage(String message) {
    }

    @Override
    public void handleCrashOut() {
        // EmptyResponse is the event MineFragment subscribes to, which makes it reload user info.
        EventBus.getDefault().post(new EmptyResponse());
        // On success the result page opens and this screen closes; the failure path below keeps
        // this screen open.
        PayResultActivity.startAction(this, "cashout", amount, true);
        finish();
    }

    @Override
    public void handleFailMessage(String message) {
        PayResultActivity.startAction(this, "cashout", amount, message, false);
    }

    public void showBindBankDialog(Context context) {
        // A dialog that already exists is only shown again if hidden, never rebuilt.
        if (null != bindBankDialog) {
            if (!bindBankDialog.isShowing()) {
                bindBankDialog.show();
            }
            return;
        }
        bindBankDialog = new AlertDialog.Builder(context, R.style.AlertDialogStyle).create();
        bindBankDialog.setCanceledOnTouchOutside(true);
        bindBankDialog.show();

        // The custom layout is set on the dialog window after show(), and the close and bind
        // buttons are then looked up in that window.
        Window window = bindBankDialog.getWindow();
        window.setContentView(R.layout.dialog_bind_bank_layout);
        TextView busiType = (TextView) window.findViewById(R.id.immediately);
        ImageView imageView = window.findViewById(R.id.close);
        imageView.setOnClickListener(new CashOutDismiss(this));
        busiType.setOnClickListener(new CashOutAddCard(this, context));
    }
}
