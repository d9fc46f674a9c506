/*
 * Click handler that keeps one PayWayPopupWindow and dismisses it on any click, doing nothing
 * else.
 */
package app.buygoods.common.ui;

import android.view.View;

/**
 * Closes the popup without notifying its select listener.
 */
public class PayWayDismissClickListener implements View.OnClickListener {
    public final PayWayPopupWindow popup;

    public PayWayDismissClickListener(PayWayPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
