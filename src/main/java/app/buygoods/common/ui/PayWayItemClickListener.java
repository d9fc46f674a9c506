/*
 * Handles a tap on a card row. It closes the popup and, if a selection listener is set, passes it
 * the card at that position in the list given at construction.
 */
package app.buygoods.common.ui;

import app.model.BankCardItem;

import java.util.List;

public class PayWayItemClickListener implements PayWayAdapter.OnItemClickListener {
    public final PayWayPopupWindow popup;
    public final List items;

    public PayWayItemClickListener(PayWayPopupWindow payWayPopupWindow, List items) {
        this.popup = payWayPopupWindow;
        this.items = items;
    }

    @Override
    public void onItemClick(int position) {

        popup.dismiss();
        if (popup.listener != null) {
            popup.listener.onBankSelected((BankCardItem) items.get(position));
        }

    }


}
