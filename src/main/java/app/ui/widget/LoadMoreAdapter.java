/*
 * Item provider for the load-more footer row. It inflates a layout with a retry button, a message
 * and a progress bar, and on bind shows the views that match the item's status. The retry listener
 * set on the adapter is handed to each holder at bind time. The holder's button click goes through
 * LoadMoreRetryClickListener, which reads that listener from the holder.
 */
package app.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.adapter.BaseItemProvider;
import app.session.model.LoadMoreItem;

import androidx.annotation.NonNull;

import com.mivaro.library.R;

public class LoadMoreAdapter extends BaseItemProvider<LoadMoreItem, LoadMoreAdapter.LoadMoreViewHolder> {

    public View.OnClickListener retryListener;

    public void setRetryListener(final View.OnClickListener listener) {
        retryListener = listener;
    }

    @NonNull
    @Override
    public LoadMoreViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_load_more, viewGroup, false);
        return new LoadMoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LoadMoreViewHolder holder, @NonNull LoadMoreItem loadMoreItem) {
        // Copied on every bind, so a listener set after a row is bound reaches that row only when
        // the row is bound again.
        holder.clickListener = retryListener;
        // Any other status leaves the views as they were.
        switch (loadMoreItem.status) {
            case 2: {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.loadMoreButton.setVisibility(View.GONE);
                holder.textView.setText("正在加载更多...");
            }
            break;

            // Only the retry button is shown.
            case 1: {
                holder.loadMoreButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
                holder.textView.setText("");
            }
            break;

            // Status 3 hides both controls and shows only the end-of-list text.
            case 3: {
                holder.loadMoreButton.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
                holder.textView.setText("--到底了--");
            }
            break;
        }
    }

    static class LoadMoreViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        public Button loadMoreButton;
        public TextView textView;
        public ProgressBar progressBar;
        public View.OnClickListener clickListener;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);

            loadMoreButton = itemView.findViewById(R.id.loadMore_button);
            textView = itemView.findViewById(R.id.more_textView);
            progressBar = itemView.findViewById(R.id.more_progressBar);

            // The click handler is attached once per holder and reads clickListener at click time,
            // so rebinding swaps the callback without adding another listener.
            loadMoreButton.setOnClickListener(new LoadMoreRetryClickListener(this));
        }
    }

}
