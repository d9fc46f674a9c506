/*
 * Shows a privacy consent dialog whose texts, highlighted phrases and callback come from its
 * nested Builder. Builder.create builds the dialog with a theme and copies the settings across
 * through applyBuilder. onCreate runs on the first show: it inflates the layout, writes the texts
 * and wires both button listeners. Each occurrence of a highlight phrase in the message becomes a
 * colored, tappable span that reports that phrase to the callback. When showSecondDialog is set,
 * the first cancel re-shows the dialog with the second title, message and cancel text, and then
 * clears the flag.
 */
package app.privacy.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.R;

import app.privacy.ui.callback.PrivacyCallback;

import java.util.ArrayList;
import java.util.List;

public class PrivacyPolicyDialog extends AlertDialog {

    /**
     * These view references are null until onCreate runs. The text setters check them for null,
     * but showSecondDialog uses them directly, so it relies on the dialog having been shown once.
     */
    public TextView titleView;
    public TextView messageView;
    public Button confirmButton;
    public Button cancelButton;
    /**
     * Filled by applyBuilder. They must be set before the first show, because onCreate reads them
     * only once.
     */
    public CharSequence title, message, confirmText, cancelText, secondTitle, secondMessage, secondCancelText;
    /**
     * Phrases to turn into clickable spans in the message. When this is null, all span and link
     * handling is skipped.
     */
    public String[] spanTexts;
    /**
     * Read by CancelClickListener to choose between re-showing the dialog and calling onCancel.
     * showSecondDialog clears it after its one use.
     */
    public boolean showSecondDialog;
    /**
     * May be null. The listeners and the spans each check it before calling it.
     */
    public PrivacyCallback callback;

    public PrivacyPolicyDialog(@NonNull Context context) {
        // Theme 0 lets AlertDialog fall back to the context's default dialog theme.
        this(context, 0);
    }

    public PrivacyPolicyDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Calling this after the first show updates the fields only. The views are not refreshed,
     * except for the second texts, which showSecondDialog reads when it runs.
     */
    public void applyBuilder(Builder builder) {
        this.title = Builder.getTitle(builder);
        this.message = Builder.getMessage(builder);
        this.secondTitle = Builder.getSecondTitle(builder);
        this.secondMessage = Builder.getSecondMessage(builder);
        this.secondCancelText = Builder.getSecondCancelText(builder);
        this.showSecondDialog = Builder.isShowSecondDialog(builder);
        this.spanTexts = Builder.getHighlightTexts(builder);
        this.confirmText = Builder.getConfirmText(builder);
        this.cancelText = Builder.getCancelText(builder);
        this.callback = Builder.getCallback(builder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.mivaro.library.R.layout.dialog_privacy_policy_lay);
        // Touches outside the dialog do not close it, but the back key still cancels it. That path
        // does not go through CancelClickListener, so it neither shows the second texts nor calls
        // onCancel.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        titleView = findViewById(com.mivaro.library.R.id.tv_alert_title);
        messageView = findViewById(com.mivaro.library.R.id.tv_alert_message);
        confirmButton = findViewById(com.mivaro.library.R.id.btn_affirm);
        cancelButton = findViewById(com.mivaro.library.R.id.btn_cancel);
        // Must run after the findViewById calls above, because every setter writes into those
        // views.
        applyTexts();

        // The listeners are attached once here; the re-show from showSecondDialog reuses them.
        cancelButton.setOnClickListener(new CancelClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    public static boolean isShowSecondDialog(PrivacyPolicyDialog policyDialog) {
        return policyDialog.showSecondDialog;
    }

    /**
     * Called by CancelClickListener after it has already cancelled the dialog; showSecondDialog
     * then shows it again.
     */
    public static void triggerSecondDialog(PrivacyPolicyDialog policyDialog) {
        policyDialog.showSecondDialog();
    }

    public static PrivacyCallback getCallback(PrivacyPolicyDialog policyDialog) {
        return policyDialog.callback;
    }

    /**
     * Each setter skips null or empty text, which leaves the layout's own text in place.
     */
    private void applyTexts() {
        setTitleText(this.title);
        setMessageText(this.message);
        setConfirmText(this.confirmText);
        setCancelText(this.cancelText);
    }

    private void setTitleText(CharSequence text) {
        if (titleView != null && !TextUtils.isEmpty(text)) {
            titleView.setText(text);
        }
    }


    private void setMessageText(CharSequence text) {
        if (messageView != null && !TextUtils.isEmpty(text)) {
            setMessageSpan(text);
        }
    }

    /**
     * For each highlight phrase, every start index is collected; the search resumes at index + 1,
     * so overlapping matches count too. Each match gets a clickable span and a color span.
     * Example: message "Privacy Policy and Privacy Policy" with the 14-character phrase "Privacy
     * Policy" gives indices 0 and 19, so spans cover 0–14 and 19–33.
     */
    private void setMessageSpan(CharSequence text) {
        SpannableString spannableString = new SpannableString(text);
        if (spanTexts != null) {
            List<Integer> spanIndexList = new ArrayList<>();
            TypedValue colorAccent = new TypedValue();
            // The accent color is resolved once from the dialog's theme, outside the loop. Its
            // data field holds the color int used for every match.
            getContext().getTheme().resolveAttribute(R.attr.colorAccent, colorAccent, true);
            for (int spanIndex = 0; spanIndex < spanTexts.length; spanIndex++) {
                // The list is shared across phrases, so it is cleared before collecting each
                // phrase's matches.
                spanIndexList.clear();

                int index = text.toString().indexOf(spanTexts[spanIndex]);
                while (index > -1) {
                    spanIndexList.add(index);
                    index = text.toString().indexOf(spanTexts[spanIndex], index + 1);
                }
                for (int i = 0; i < spanIndexList.size(); i++) {
                    // EXCLUSIVE_INCLUSIVE lets the clickable range extend over text inserted right
                    // after the match. Each span gets its phrase, so the callback can tell which
                    // one was tapped.
                    spannableString.setSpan(new PrivacySpanClickableSpan(getContext(), spanTexts[spanIndex], callback), spanIndexList.get(i), spanIndexList.get(i) + spanTexts[spanIndex].length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(colorAccent.data), spanIndexList.get(i), spanIndexList.get(i) + spanTexts[spanIndex].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }
            // An all-zero ARGB value is fully transparent, so tapping a link draws no highlight
            // behind it.
            this.messageView.setHighlightColor(0x000000);
            // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan's
            // onClick.
            this.messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Also runs when spanTexts is null; the message is then shown as plain text.
        this.messageView.setText(spannableString);
    }

    private void setConfirmText(CharSequence text) {
        if (confirmButton != null && !TextUtils.isEmpty(text)) {
            confirmButton.setText(text);
        }
    }

    private void setCancelText(CharSequence text) {
        if (cancelButton != null && !TextUtils.isEmpty(text)) {
            cancelButton.setText(text);
        }
    }

    /**
     * Writes the second texts into the views created by the first show, keeps the confirm text,
     * and shows the dialog again. A null or empty second title or cancel text leaves the first one
     * showing.
     */
    private void showSecondDialog() {
        if (!TextUtils.isEmpty(secondTitle)) {
            titleView.setText(secondTitle);
        }
        // secondMessage must be set, because it goes straight into a SpannableString without the
        // empty check that setMessageText makes. It gets the same highlight spans as the first
        // message.
        setMessageSpan(secondMessage);
        if (!TextUtils.isEmpty(secondCancelText)) {
            cancelButton.setText(secondCancelText);
        }
        show();
        // Cleared after show, so the next cancel skips the re-show and calls onCancel instead.
        showSecondDialog = false;
    }

    /**
     * Collects the dialog settings. The constructor fills defaults from string resources, and each
     * setter returns this, so calls can chain before create or createAndShow.
     */
    public static class Builder {

        public Context context;

        public int themeResId;

        public CharSequence title, message, confirmText, cancelText, secondTitle, secondMessage, secondCancelText;

        public String[] highlightTexts, extraTexts;

        public boolean showSecondDialog;

        public PrivacyCallback callback;

        public Builder(@NonNull Context context) {
            this(context, 0);
        }

        public Builder(@NonNull Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
            // initDefaults runs after context is stored, because it loads every default string
            // through that context.
            initDefaults();
        }

        private void initDefaults() {
            this.title = context.getString(com.mivaro.library.R.string.privacy_policy_alert_title);
            // The message resources take one format argument, which is the app name.
            this.message = context.getString(com.mivaro.library.R.string.privacy_policy_content, context.getString(com.dream.agriculture.R.string.app_name));
            this.confirmText = context.getString(com.mivaro.library.R.string.privacy_policy_alert_affirm);
            this.cancelText = context.getString(com.mivaro.library.R.string.privacy_policy_alert_cancel);
            this.secondTitle = context.getString(com.mivaro.library.R.string.privacy_policy_alert_title);
            this.secondMessage = context.getString(com.mivaro.library.R.string.privacy_policy_second_content, context.getString(com.dream.agriculture.R.string.app_name));
            this.secondCancelText = context.getString(com.mivaro.library.R.string.privacy_policy_alert_second_cancel);
            this.showSecondDialog = false;
            // Three default phrases to highlight. setHighlightTexts replaces the whole array;
            // called with no arguments, it leaves an empty array, which gives no spans but still
            // enables link handling.
            this.highlightTexts = new String[]{context.getString(com.mivaro.library.R.string.privacy_policy_span), context.getString(com.mivaro.library.R.string.login_privacy_span), context.getString(com.mivaro.library.R.string.premiss_privacy_span)};
            // This runs after the constructor has stored its themeResId argument, so create passes
            // this style unless the field is reassigned afterwards.
            this.themeResId = com.mivaro.library.R.style.PrivacyPolicyStyle;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setConfirmText(CharSequence confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelText(CharSequence cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSecondTitle(CharSequence secondTitle) {
            this.secondTitle = secondTitle;
            return this;
        }

        public Builder setSecondMessage(CharSequence secondMessage) {
            this.secondMessage = secondMessage;
            return this;
        }

        public Builder setSecondCancelText(CharSequence secondCancelText) {
            this.secondCancelText = secondCancelText;
            return this;
        }

        /**
         * Whatever is passed here replaces all of the default phrases above.
         */
        public Builder setHighlightTexts(String... highlightTexts) {
            this.highlightTexts = highlightTexts;
            return this;
        }

        public Builder setExtraTexts(String... extraTexts) {
            this.extraTexts = extraTexts;
            return this;
        }

        /**
         * When true, the first cancel shows the second texts instead of calling onCancel.
         */
        public Builder setShowSecondDialog(boolean showSecondDialog) {
            this.showSecondDialog = showSecondDialog;
            return this;
        }

        public Builder setCallback(PrivacyCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * show() triggers onCreate, which applies the copied texts. The shown dialog is returned
         * so the caller can dismiss it later.
         */
        public PrivacyPolicyDialog createAndShow() {
            PrivacyPolicyDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * Each call builds a new dialog from the builder's current values, so one builder can
         * produce several dialogs.
         */
        public PrivacyPolicyDialog create() {
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this.context, this.themeResId);
            dialog.applyBuilder(this);
            return dialog;
        }

        /**
         * These static getters are what applyBuilder uses to read the builder's fields.
         */
        public static CharSequence getTitle(Builder builder) {
            return builder.title;
        }

        public static CharSequence getMessage(Builder builder) {
            return builder.message;
        }

        public static CharSequence getSecondTitle(Builder builder) {
            return builder.secondTitle;
        }

        public static CharSequence getSecondMessage(Builder builder) {
            return builder.secondMessage;
        }

        public static CharSequence getSecondCancelText(Builder builder) {
            return builder.secondCancelText;
        }

        public static String[] getHighlightTexts(Builder builder) {
            return builder.highlightTexts;
        }

        public static boolean isShowSecondDialog(Builder builder) {
            return builder.showSecondDialog;
        }

        public static CharSequence getConfirmText(Builder builder) {
            return builder.confirmText;
        }

        public static CharSequence getCancelText(Builder builder) {
            return builder.cancelText;
        }

        public static PrivacyCallback getCallback(Builder builder) {
            return builder.callback;
        }
    }
}
