/*
 * RecyclerView adapter with an optional single header at adapter position 0 and an optional single
 * footer after the rows. Every other position maps to dataList index position - headerCount.
 * Setting a header or footer view sets its count to 1. getItemViewType uses these counts to pick
 * the type, and onCreateViewHolder wraps the stored header or footer view instead of inflating a
 * layout. Each bound row gets click and long-click listeners that resolve their position through
 * the RecyclerView, which is held only while the adapter is attached.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }

  public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
  }

  /**
   * Values returned by getItemViewType; data rows reach getItemLayoutId as TYPE_NORMAL.
   */
  public static final int TYPE_HEADER = 0;
  public static final int TYPE_NORMAL = 1;
  public static final int TYPE_FOOTER = 2;
  public int headerCount = 0;
  public int footerCount = 0;
  public Context context;
  public RecyclerView recyclerView;
  public View headerView;
  public View footerView;
  public boolean isEnabled;
  public List<T> dataList = new ArrayList<>();
  public LayoutInflater layoutInflater;
  public int lastPosition = -1;
  public OnItemClickListener onItemClickListener;
  public OnItemLongClickListener onItemLongClickListener;

  public abstract int getItemLayoutId(int viewType);

  public abstract void bindItem(int position, CommonViewHolder holder, T item);

  public boolean isFooter(int position) {
    if (footerCount == 0) return false;
    // With 3 rows and a header, the footer sits at 3 + 1 = 4, the last of 5 positions.
    return position == (dataList.size() + headerCount);
  }

  public boolean isHeader(int position) {
    if (headerCount == 0) return false;
    return position == 0;
  }

  public int getHeaderCount() {
    return headerCount;
  }

  public BaseRecyclerAdapter(Context context) {
    this.context = context;
    layoutInflater = LayoutInflater.from(context);
  }

  public static OnItemClickListener getOnItemClickListener(BaseRecyclerAdapter adapter) {
    return adapter.onItemClickListener;
  }

  public static RecyclerView getRecyclerView(BaseRecyclerAdapter adapter) {
    return adapter.recyclerView;
  }

  public static OnItemLongClickListener getOnItemLongClickListener(BaseRecyclerAdapter adapter) {
    return adapter.onItemLongClickListener;
  }

  @Override
  public int getItemCount() {
    // Rows plus header and footer slots: 3 rows with both set gives 3 + 1 + 1 = 5; with a null
    // list only the header and footer slots count.
    return (dataList == null ? headerCount : dataList.size() + headerCount) + footerCount;
  }

  @Override
  public int getItemViewType(int position) {
    if (isHeader(position)) {
      return TYPE_HEADER;
    } else if (isFooter(position)) {
      return TYPE_FOOTER;
    }
    return TYPE_NORMAL;
  }


  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  public void setData(List<T> dataList) {
    this.dataList.clear();
    this.dataList.addAll(dataList);
    notifyDataSetChanged();
  }

  /**
   * Sets the count but sends no notification, so the header appears on the next refresh.
   */
  public void setHeaderView(View headerView) {
    this.headerView = headerView;
    headerCount = 1;
  }

  public T getItem(int position) {
    return dataList.get(position);
  }

  @Override
  public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_HEADER) {
      // Header and footer holders wrap the stored view rather than inflating a new one.
      return new CommonViewHolder(this.context, headerView);
    }
    if (viewType == TYPE_FOOTER) {
      return new CommonViewHolder(this.context, footerView);
    }
    View view = layoutInflater.inflate(getItemLayoutId(viewType), parent, false);
    CommonViewHolder holder = new CommonViewHolder(this.context, view);
    return holder;
  }

  public void clear() {
    // Sends no notification; the caller must refresh the RecyclerView.
    dataList.clear();
  }

  public void setDataList(List<T> dataList) {
    // Keeps the caller's list itself and sends no notification, so later edits to that list change
    // the adapter's rows directly.
    this.dataList = dataList;
  }

  public List<T> getDataList() {
    return this.dataList;
  }

  public void setFooterView(View footerView) {
    this.footerView = footerView;
    footerCount = 1;
  }

  public void setItem(int position, T item) {
    dataList.set(position, item);
    // The data index is shifted by headerCount to get the adapter position, e.g. item 2 with a
    // header is position 3.
    notifyItemChanged(position + headerCount);
  }

  @Override
  public void onBindViewHolder(CommonViewHolder holder, int position) {
    if (isHeader(position)) {
      return;
    }
    if (isFooter(position)) {
      return;
    }

    // New listeners are set on every bind; they read the position at click time, so they stay
    // correct after inserts and removals.
    holder.itemView.setOnClickListener(new ItemClickListener(this));
    holder.itemView.setOnLongClickListener(new ItemLongClickListener(this));
    // The adapter position is turned back into a data index for the item, while bindItem still
    // gets the adapter position.
    bindItem(position, holder, dataList.get(position - headerCount));
  }

  public void addItem(T item) {
    // Sends no notification.
    dataList.add(item);
  }

  public void insertItem(int position, T item) {
    dataList.add(position, item);
    notifyItemInserted(position + headerCount);
  }

  public void removeItem(int position) {
    dataList.remove(position);
    notifyItemRemoved(position + headerCount);
    // When the removed row was not the last, the rows after it are rebound. For example, removing
    // index 1 of 4 leaves 3 rows and refreshes 2 of them from adapter position 1 + headerCount.
    if (position != dataList.size()) {
      notifyItemRangeChanged(position + headerCount, dataList.size() - position);
    }
  }

  @Override
  public void onViewDetachedFromWindow(CommonViewHolder holder) {// item 离开屏幕时
    super.onViewDetachedFromWindow(holder);
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
    this.onItemLongClickListener = onItemLongClickListener;
  }

  /**
   * Each position animates only the first time it is passed with a higher index than lastPosition,
   * so scrolling back up does not replay it.
   */
  private void startItemAnimation(View itemView, int position, int animId) {
    if (position > lastPosition) {
      android.view.animation.Animation animation = AnimationUtils.loadAnimation(context, animId);
      itemView.startAnimation(animation);
      lastPosition = position;
    }
  }

}
