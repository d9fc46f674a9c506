/*
 * Row click listener set by the recycler adapter. When the adapter has an item-click listener and
 * is attached to a RecyclerView, it reports the clicked view with its adapter position at click
 * time.
 */
package app.base;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
  public final BaseRecyclerAdapter adapter;

  public ItemClickListener(BaseRecyclerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    if (BaseRecyclerAdapter.getOnItemClickListener(adapter) != null && v != null &&
      BaseRecyclerAdapter.getRecyclerView(adapter) != null) {
      int pos = BaseRecyclerAdapter.getRecyclerView(adapter).getChildAdapterPosition(v);
      BaseRecyclerAdapter.getOnItemClickListener(adapter).onItemClick(v, pos);
    }
  }
}
