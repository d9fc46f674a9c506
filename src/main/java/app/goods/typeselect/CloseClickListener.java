/*
 * Close button handler for TypeSelectPopup; the popup's dismiss override also restores the host
 * window's alpha to 1.
 */
package app.goods.typeselect;

import android.view.View;

import app.ui.widget.click.SingleClickListener;

public class CloseClickListener extends SingleClickListener {
    public final TypeSelectPopup popup;

    public CloseClickListener(TypeSelectPopup typeSelectPopup) {
        this.popup = typeSelectPopup;
    }

    @Override
    public void onSingleClick(View v) {
        popup.dismiss();
    }
}
