/*
 * Long-click counterpart of the row click listener. It reports the view and its current adapter
 * position and returns true to consume the press. With no listener or no attached RecyclerView, it
 * returns false so the press is handled as usual.
 */
package app.base;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {
  public final BaseRecyclerAdapter adapter;

  public ItemLongClickListener(BaseRecyclerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public boolean onLongClick(View v) {
    if (BaseRecyclerAdapter.getOnItemLongClickListener(adapter) != null && v != null &&
       BaseRecyclerAdapter.getRecyclerView(adapter) != null) {
      int pos = BaseRecyclerAdapter.getRecyclerView(adapter).getChildAdapterPosition(v);
      BaseRecyclerAdapter.getOnItemLongClickListener(adapter).onItemLongClick(v, pos);
      return true;
    }
    return false;
  }
}
