/*
 * Cancel button of the fragment's contact-seller dialog; it closes the dialog and does nothing
 * else.
 */
package app.buygoods.ui;

import android.content.DialogInterface;

public class BuyGoodsDismissListener implements DialogInterface.OnClickListener {
    public final BuyGoodsListFragment fragment;

    public BuyGoodsDismissListener(BuyGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
