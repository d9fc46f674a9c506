/*
 * Popup for choosing points or balance payment and starting it. The constructor builds the option
 * rows, which also sets the initial payType, then fills the type and amount texts; a row click
 * updates payType through PayWaySelectHandler, and submit runs checkAndPay, which checks the
 * user's stored funds, closes the popup and opens PayPasswordDialog. Password results and cancels
 * return through PayPasswordCallback to the Listener.
 */
package app.buygoods.pay;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.provider.PriceUtils;
import app.session.ToastUtils;
import app.base.NavigationHelper;
import user.store.UserStore;

import com.dream.agriculture.R;

import java.util.ArrayList;
import java.util.List;

public class PayWayPopup extends PopupWindow {

    public Listener listener;
    public Activity activity;

    /**
     * Current payment type: "1" balance, "2" points. Written by buildPayWays and
     * PayWaySelectHandler, read by checkAndPay, updateTexts, the dialog callback and the close
     * listener.
     */
    public String payType = "1";
    /**
     * Amount to pay, compared directly with the stored balance and points; a null constructor
     * argument becomes 0.
     */
    public Long amount;
    public View contentView;

    public PayPasswordDialog passwordDialog = new PayPasswordDialog();
    public final PayWayAdapter adapter;

    public PayWayPopup(Activity activity, Long amount) {
        super(activity);
        this.activity = activity;
        this.amount = amount;

        if (amount == null) {
            this.amount = new Long(0);
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        contentView = inflater.inflate(R.layout.pay_way_view, null, false);

        RecyclerView recyclerView = contentView.findViewById(R.id.pay_way_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        adapter = new PayWayAdapter(activity);
        recyclerView.setAdapter(adapter);

        TextView balanceView = contentView.findViewById(R.id.balance);
        // This TextView local shares its name with the payType field; updateTexts still reads the
        // field.
        TextView payType = contentView.findViewById(R.id.tvPayType);
        String priceText = PriceUtils.formatYuan(this.amount);

        adapter.setListener(new PayWaySelectHandler(this, payType, balanceView, priceText));

        // buildPayWays must run before updateTexts because it sets payType, which decides the
        // wording updateTexts shows.
        adapter.setItems(buildPayWays());
        updateTexts(payType, balanceView, priceText);

        contentView.findViewById(R.id.pay_way_gone).setOnClickListener(new PopupCloseListener(this));

        contentView.findViewById(R.id.tv_submit).setOnClickListener(new SubmitClickListener(this));

        setContentView(contentView);
        // -1 and -2 are the match-parent and wrap-content layout constants.
        setWidth(-1);
        setHeight(-2);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    // Entry points for the listener classes to reach the private helpers
    public static void submitPay(PayWayPopup popup) {
        popup.checkAndPay();
    }

    public static void refreshTexts(PayWayPopup popup, TextView tvPayType, TextView balanceView, String amount) {
        popup.updateTexts(tvPayType, balanceView, amount);
    }

    private void checkAndPay() {
        // Without a payment password set, the user is sent to reset it and no payment starts.
        if (UserStore.getInstance().getIsPayPassword()) {
            // 判断可用余额还是积分
            if ("1".equals(payType)) {//余额
                // Example: amount 500 against balance 300 shows the insufficient-balance toast and
                // keeps the popup open; equal values pass.
                if (amount > UserStore.getInstance().getUserBalance()) {
                    ToastUtils.show(activity, "当前余额不足", Toast.LENGTH_LONG);
                    return;
                }
            } else {//积分
                if (amount > UserStore.getInstance().getUserAccumulate()) {
                    ToastUtils.show(activity, "当前积分不足", Toast.LENGTH_LONG);
                    return;
                }
            }

            // The popup is dismissed before the password dialog opens, and results then reach the
            // Listener via PayPasswordCallback.
            dismiss();
            passwordDialog.show(activity, amount, payType, new PayPasswordCallback(this));
        } else {
            NavigationHelper.getInstance().navigateToResetPassword(activity);
        }
    }

    private List<PayWayItem> buildPayWays() {
        long balance = UserStore.getInstance().getUserBalance();
        long accumulatePoint = UserStore.getInstance().getUserAccumulate();
        // Balance is preselected only when points are zero and balance is not; in every other
        // case, including both zero, points are preselected.
        boolean selectBalance = accumulatePoint == 0L && balance != 0L;

        List<PayWayItem> items = new ArrayList<>();

        // 积分支付 payType=2
        PayWayItem accumulatePointItem = new PayWayItem(R.mipmap.score_pay, "积分支付", !selectBalance);
        accumulatePointItem.payType = "2";
        accumulatePointItem.balance = "" + PriceUtils.formatYuan(accumulatePoint);
        items.add(accumulatePointItem);

        // 余额支付 payType=1
        PayWayItem balanceItem = new PayWayItem(R.mipmap.balance_pay, "余额支付", selectBalance);
        balanceItem.payType = "1";
        balanceItem.balance = PriceUtils.formatYuan(balance);
        items.add(balanceItem);

        payType = selectBalance ? "1" : "2";
        return items;
    }

    public void dismissPasswordDialog() {
        if (passwordDialog != null) {
            passwordDialog.dismissDialog();
        }
    }

    /**
     * The amount gets a "元" unit only for balance payment; points show the bare formatted value.
     */
    private void updateTexts(TextView tvPayType, TextView balanceView, String amount) {
        if ("1".equals(payType)) {
            tvPayType.setText("余额支付");
            balanceView.setText(amount + "元");
        } else {
            tvPayType.setText("积分支付");
            balanceView.setText(amount);
        }
    }

    public void clearPassword() {
        if (passwordDialog != null) {
            passwordDialog.clearPassword();
        }
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void onPayConfirm(String type, String passWord);

        void onPayTypeChanged(String type);
    }


}
