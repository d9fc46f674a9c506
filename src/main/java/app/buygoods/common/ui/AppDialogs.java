package app.buygoods.common.ui;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dream.agriculture.user.realName.AuthPersonalActivity;

import java.util.Locale;

import app.ui.widget.GenericDialog;

/**
 * Dialogs shared by many screens: phone calls, the real-name tip, the purchase-plan confirmation
 * and the business-hours picker.
 */
public class AppDialogs {

    public interface TimeSelectCallback {
        void selectTime(String time);
    }

    public interface ConfirmCallback {
        void onResult(boolean confirmed);
    }

    /**
     * Opens the dialler with the number; an empty number does nothing.
     */
    public static void callPhoneSafely(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * As callPhoneSafely; with confirm the user is asked first.
     */
    public static void callPhoneChecked(Context context, String phone, boolean confirm) {
        // An empty number skips the dialog as well, since callPhoneSafely ignores it anyway.
        if (TextUtils.isEmpty(phone) || !confirm) {
            callPhoneSafely(context, phone);
            return;
        }
        GenericDialog.createTwoButtonDialog(context, "拨打电话", phone,
                "呼叫", (dialog, which) -> {
                    // Dismissed first so the dialog is closed when the user returns from the
                    // dialler.
                    dialog.dismiss();
                    callPhoneSafely(context, phone);
                }, "取消", (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Tells the user that the action needs real-name verification and offers to start it.
     */
    public static void showRealNameTip(Context context, String msg) {
        GenericDialog.createTwoButtonDialog(context, "温馨提示", msg,
                "去认证", (dialog, which) -> {
                    dialog.dismiss();
                    context.startActivity(new Intent(context, AuthPersonalActivity.class));
                }, "取消", (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Asks to confirm a change to a purchase plan; the callback gets the answer.
     */
    public static void showPurchasePlanDialog(Context context, String msg, ConfirmCallback callback) {
        // Each button reports once, so the callback must not be null.
        GenericDialog.createTwoButtonDialog(context, "温馨提示", msg,
                "确定", (dialog, which) -> {
                    dialog.dismiss();
                    callback.onResult(true);
                }, "取消", (dialog, which) -> {
                    dialog.dismiss();
                    callback.onResult(false);
                }).show();
    }

    /**
     * Picks the opening and then the closing time; the callback gets "HH:mm-HH:mm".
     */
    public static void showBusinessHoursPicker(Activity activity, TimeSelectCallback callback) {
        // The closing picker opens only after an opening time is set. Cancelling either picker
        // gives no callback. The defaults are 08:00 and 18:00 on a 24-hour clock. The order isn't
        // checked, so picking 20:00 then 06:00 gives "20:00-06:00". Picking 8:05 then 18:00 gives
        // "08:05-18:00".
        new TimePickerDialog(activity, (open, openHour, openMinute) ->
                new TimePickerDialog(activity, (close, closeHour, closeMinute) ->
                        callback.selectTime(String.format(Locale.CHINA, "%02d:%02d-%02d:%02d", openHour, openMinute, closeHour, closeMinute)),
                        18, 0, true).show(),
                8, 0, true).show();
    }
}
