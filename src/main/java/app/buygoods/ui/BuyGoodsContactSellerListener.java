/*
 * Confirm button of the dialog BuyGoodsListFragment shows for code 401018: it opens
 * UnConfirmedOrderActivity for the stored plan order's purchase number.
 */
package app.buygoods.ui;

import android.content.DialogInterface;

import com.dream.agriculture.buygoods.UnConfirmedOrderActivity;

public class BuyGoodsContactSellerListener implements DialogInterface.OnClickListener {
    public final BuyGoodsListFragment fragment;

    public BuyGoodsContactSellerListener(BuyGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no stored plan order nothing opens, but the dialog is still dismissed.
        if (BuyGoodsListFragment.getPlanOrder(fragment) != null) {
            UnConfirmedOrderActivity.startAction(fragment.getActivity(), BuyGoodsListFragment.getPlanOrder(fragment).getPurchNo(), 1);
        }
        dialog.dismiss();
    }
}
