/*
 * Builds a full-width popup that lists bank cards, with an add-card action and an empty-state
 * layout that shows only when the list is empty. The constructor wires up the adapter and three
 * click handlers. The chosen card reaches BankSelectListener through PayWayItemClickListener.
 */
package app.buygoods.common.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.agriculture.R;

import app.model.BankCardItem;

import java.util.List;

public class PayWayPopupWindow extends PopupWindow {

    public PayWayAdapter adapter;
    public Context context;
    public View contentView;

    public PayWayPopupWindow(Context context, List<BankCardItem> items) {
        super(context);
        this.context = context;

        contentView = LayoutInflater.from(context).inflate(R.layout.wallet_way_view, null, false);
        RecyclerView recyclerView = contentView.findViewById(R.id.pay_way_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PayWayAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setItems(items);

        // This handler indexes the caller's list while the adapter holds a copy, so positions
        // match only while the caller leaves the list unchanged.
        adapter.setOnItemClickListener(new PayWayItemClickListener(this, items));
        contentView.findViewById(R.id.pay_way_gone).setOnClickListener(new PayWayDismissClickListener(this));
        contentView.findViewById(R.id.add_card).setOnClickListener(new AddCardClickListener(this, context));

        contentView.findViewById(R.id.emptyLayout).setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    /**
     * Read at click time, so it may be set after construction. If it stays null, choosing a card
     * only closes the popup.
     */
    public BankSelectListener listener;

    public interface BankSelectListener {
        void onBankSelected(BankCardItem item);
    }

    public void setOnPayWaySelectListener(BankSelectListener listener) {
        this.listener = listener;
    }

}
