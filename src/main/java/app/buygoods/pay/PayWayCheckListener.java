/*
 * Makes the check boxes a single choice: a click marks only the clicked row checked, redraws the
 * list, then reports that row's payType to the adapter's listener if one is set.
 */
package app.buygoods.pay;

import android.view.View;

public class PayWayCheckListener implements View.OnClickListener {

    public final PayWayAdapter.PayWayViewHolder holder;
    public final PayWayAdapter adapter;

    public PayWayCheckListener(PayWayAdapter.PayWayViewHolder holder, PayWayAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        for (int j = 0; j < adapter.getItems().size(); j++) {
            // Example: with two rows and a click on position 1, row 0 becomes unchecked and row 1
            // checked.
            if (j == holder.getLayoutPosition()) {
                adapter.getItems().get(j).checked = true;
            } else {
                adapter.getItems().get(j).checked = false;
            }
        }
        adapter.notifyDataSetChanged();

        if (adapter.listener != null) {
            adapter.listener.onPayWaySelected(adapter.getItems().get(holder.getLayoutPosition()).payType);
        }
    }

}
