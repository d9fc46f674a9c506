/*
 * Retry click handler that hides the retry button at once so it cannot be pressed again, then
 * calls the holder's current listener if one is set.
 */
package app.ui.widget;

import android.view.View;

public class LoadMoreRetryClickListener implements View.OnClickListener {

    public final LoadMoreAdapter.LoadMoreViewHolder holder;

    public LoadMoreRetryClickListener(LoadMoreAdapter.LoadMoreViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.loadMoreButton.setVisibility(View.GONE);
        if (holder.clickListener != null) {
            holder.clickListener.onClick(v);
        }
    }
}
