/*
 * RecyclerView adapter listing payment options, each row showing an icon, a name, a
 * remaining-amount label and a check box. Selection is handled by one PayWayCheckListener per view
 * holder, which rewrites the checked flags in items and then reports the chosen payType through
 * the OnPayWaySelectedListener set here.
 */
package app.buygoods.pay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.agriculture.R;

import java.util.ArrayList;
import java.util.List;

public class PayWayAdapter extends RecyclerView.Adapter<PayWayAdapter.PayWayViewHolder> {

    public Context context;
    /**
     * The adapter's own list; setItems replaces its contents rather than the reference, so
     * getItems returns the same list the check listener edits.
     */
    public List<PayWayItem> items;
    public OnPayWaySelectedListener listener;

    public PayWayAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PayWayViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.pay_way_item_view, viewGroup, false);
        return new PayWayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PayWayViewHolder holder, int i) {
        PayWayItem info = items.get(i);
        holder.icon.setImageResource(info.iconRes);
        holder.nameView.setText(info.name);
        holder.checkBox.setChecked(info.checked);
        // A null or empty balance leaves the label blank, which also clears text left from a
        // recycled row.
        if (TextUtils.isEmpty(info.balance)) {
            holder.balanceView.setText("");
        } else {
            // The points row, matched by its display name, shows the bare value; any other row,
            // e.g. balance "12.50", shows "(剩余：¥12.50元)".
            if ("积分支付".equals(info.name)) {
                holder.balanceView.setText("(剩余：" + info.balance + ")");
            } else {
                holder.balanceView.setText("(剩余：¥" + info.balance + "元)");
            }
        }

    }

    public void setItems(List<PayWayItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<PayWayItem> getItems() {
        return items;
    }

    public class PayWayViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameView;
        public TextView balanceView;
        public CheckBox checkBox;

        public PayWayViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.pay_way_img);
            nameView = itemView.findViewById(R.id.pay_way_name);
            balanceView = itemView.findViewById(R.id.balance);
            checkBox = itemView.findViewById(R.id.pay_way_checkbox);
            // Each holder gets its own listener, which reads the holder's layout position at click
            // time rather than the position bound here.
            checkBox.setOnClickListener(new PayWayCheckListener(this, PayWayAdapter.this));
        }

    }

    public interface OnPayWaySelectedListener {
        void onPayWaySelected(String type);
    }

    public void setListener(OnPayWaySelectedListener listener) {
        this.listener = listener;
    }

}
