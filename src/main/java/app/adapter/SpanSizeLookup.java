/*
 * Gives a LoadMoreItem the full row width when it is the last item, and one span to every other
 * position; it is installed by MultiTypeAdapter2 on attach.
 */
package app.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import app.session.model.LoadMoreItem;

/**
 * 设置加载更多布局占用一行
 */
public class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final MultiTypeAdapter2 adapter;
    public final GridLayoutManager layoutManager;

    public SpanSizeLookup(MultiTypeAdapter2 adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Example: with 3 spans and 10 items, a LoadMoreItem at position 9 gets 3, while the same
        // item at position 5 gets 1.
        if(MultiTypeAdapter2.getItemsOf(this.adapter) != null && MultiTypeAdapter2.getItemsOf(this.adapter).get(position) instanceof LoadMoreItem && position == adapter.getItemCount() - 1){
            return layoutManager.getSpanCount();
        }else {
            return 1;
        }
    }
}
