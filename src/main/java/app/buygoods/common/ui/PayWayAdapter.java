/*
 * Shows bank cards as rows, each with a logo, the channel name followed by the last four
 * characters of the card number, and a selection state. Taps are reported as list positions.
 * setItems copies the given cards into the adapter's own list and refreshes the view. Both the row
 * click and the checkbox change go to the single OnItemClickListener.
 */
package app.buygoods.common.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.dream.agriculture.R;

import app.model.BankCardItem;

import java.util.ArrayList;
import java.util.List;

public class PayWayAdapter extends RecyclerView.Adapter<PayWayAdapter.PayWayViewHolder> {

    /**
     * The adapter owns this list. setItems replaces its contents, so later changes to the caller's
     * list do not show here.
     */
    public List<BankCardItem> items;
    public Context context;
    public OnItemClickListener listener;

    public PayWayAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setItems(List<BankCardItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PayWayViewHolder holder, int position) {
        BankCardItem payWay = items.get(position);
        holder.logoView.setImageResource(payWay.bankImg);
        // num must be non-null and at least four characters long. For example, "12345678" shows
        // the channel name followed by "5678".
        String index = payWay.num;
        holder.nameView.setText(payWay.bankChannel + TextUtils.substring(index, index.length() - 4, index.length()));
        // Sets the checkbox's selected state, not its checked state.
        holder.checkBox.setSelected(payWay.isSelect);
    }

    @NonNull
    @Override
    public PayWayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PayWayViewHolder(LayoutInflater.from(context).inflate(R.layout.pay_way_item_view, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class PayWayViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView nameView;
        public TextView balanceView;
        public CheckBox checkBox;

        public PayWayViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.pay_way_img);
            nameView = itemView.findViewById(R.id.pay_way_name);
            balanceView = itemView.findViewById(R.id.balance);
            checkBox = itemView.findViewById(R.id.pay_way_checkbox);

            // The listener must be set before the user taps, or these lambdas fail on a null
            // listener. The row and its checkbox report the same position.
            itemView.setOnClickListener(v ->
                    listener.onItemClick(getAdapterPosition()));

            checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                    listener.onItemClick(getAdapterPosition()));
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
