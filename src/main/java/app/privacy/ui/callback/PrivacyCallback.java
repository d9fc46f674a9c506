package app.privacy.ui.callback;

import android.app.Activity;
import android.content.Context;

/**
 * Answers of the privacy prompt: agree, a tapped agreement link, or a final refusal, which
 * closes the screen that asked.
 */
public abstract class PrivacyCallback {

    public final Context context;

    public PrivacyCallback(Context context) {
        this.context = context;
    }

    public abstract void onAgree();

    /**
     * Does nothing by default; override it to open the tapped agreement.
     */
    public void onLinkClick(String title) {
    }

    /**
     * Override onAgree, not this; overriding onConfirm without super skips onAgree.
     */
    public void onConfirm() {
        onAgree();
    }

    /**
     * Forwards to onLinkClick, so only that one needs overriding.
     */
    public void onSpanClick(String text) {
        onLinkClick(text);
    }

    /**
     * Closes only when the context is an Activity; otherwise a refusal does nothing.
     */
    public void onCancel() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
