package app.buygoods.common.ui;

import android.view.View;

/**
 * Closes the popup without notifying its select listener.
 */
public class DismissClickListener2 implements View.OnClickListener {
    public final PayWayPopupWindow popup;

    public DismissClickListener2(PayWayPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
