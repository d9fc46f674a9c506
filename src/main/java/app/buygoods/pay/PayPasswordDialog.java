/*
 * Shows an AlertDialog for entering a payment password, with title and amount text chosen by
 * payment type. Its close button and the completed-entry event go to PayPasswordCloseListener and
 * PayPasswordEntryListener, which read this object's passwordInput and dialog fields, so
 * showWithMoneyOption must have run before either fires.
 */
package app.buygoods.pay;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.home.provider.PriceUtils;

import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.view.SecurityPasswordEditText;

public class PayPasswordDialog {

    public SecurityPasswordEditText passwordInput;
    /**
     * Replaced on every show call; dismissDialog and the close listener act on the newest
     * instance.
     */
    public AlertDialog dialog;

    public void show(Context context, Long price, String type, Callback callback) {
        showWithMoneyOption(context, price, type, true, callback);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showWithMoneyOption(Context context, Long price, String type, boolean hasMoney, Callback callback) {
        dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        // Clearing these two flags lets the dialog window take focus and work with the input
        // method; with the visible soft-input state, the keyboard can appear for the password
        // field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        window.setContentView(R.layout.pay_password_popup_view);
        passwordInput = window.findViewById(R.id.security_linear);
        View moneyLayout = window.findViewById(R.id.money_layout);
        String amount;

        // Only shows or hides the money row; the amount text below is still formatted and set
        // either way.
        if (hasMoney) {
            moneyLayout.setVisibility(View.VISIBLE);
        } else {
            moneyLayout.setVisibility(View.GONE);
        }

        amount = PriceUtils.formatYuan(price);
        TextView btContent = window.findViewById(R.id.tv_bind_content);
        TextView tvTitle = window.findViewById(R.id.type);

        // Type "1" is balance payment and shows the amount wrapped in "¥" and "元"; every other
        // type, such as "2", is shown as points with the bare formatted number.
        if ("1".equals(type)) {//余额支付
            tvTitle.setText("余额支付");
            btContent.setText("¥" + amount + "元");
        } else {
            tvTitle.setText("积分支付");
            btContent.setText(amount);
        }

        window.findViewById(R.id.close).setOnClickListener(new PayPasswordCloseListener(this, callback));

        passwordInput.setSecurityEditCompileListener(new PayPasswordEntryListener(this, callback));

        Handler handler = new Handler(Looper.getMainLooper());
        // The keyboard is requested 200 ms later on the main looper instead of at once.
        handler.postDelayed(() -> passwordInput.showSoftInput(), 200);
    }

    public void clearPassword() {
        if (passwordInput == null) {
            return;
        }
        passwordInput.clearInput();
    }

    public interface Callback {
        void onPasswordEntered(String password);

        void onCancel();
    }
}
