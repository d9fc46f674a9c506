/*
 * ListView adapter over an in-memory list. getView inflates the subclass layout only when no
 * recycled view is passed in, then hands the view and its item to bindView. Each mutator changes
 * the list and notifies the view so it redraws.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
  public final Context context;
  public final LayoutInflater layoutInflater;
  public List<T> dataList = new ArrayList<>();

  public BaseListAdapter(Context context) {
    this.context = context;
    this.layoutInflater = LayoutInflater.from(context);
  }

  public abstract int getLayoutId();

  public abstract void bindView(int position, View convertView, T item);

  public void addData(List<T> users) {
    if (null == users) {
      return;
    }
    dataList.addAll(users);
    notifyDataSetChanged();
  }

  /**
   * Null or empty input leaves the current rows in place; clear is the way to empty the list.
   */
  public void setData(List<T> users) {
    if (null != users && users.size() > 0) {
      dataList.clear();
      dataList.addAll(users);
      notifyDataSetChanged();
    }
  }

  @Override
  public int getCount() {
    return dataList != null ? dataList.size() : 0;
  }

  @Override
  public T getItem(int position) {
    return dataList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are just positions, so they are not stable across inserts or removals.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    T item = getItem(position);
    if (convertView == null) {
      convertView = layoutInflater.inflate(getLayoutId(), parent, false);
    }
    bindView(position, convertView, item);
    return convertView;
  }

  public void removeItem(int position) {
    // Positions at or past the end are ignored rather than thrown on.
    if (position < dataList.size()) {
      dataList.remove(position);
      notifyDataSetChanged();
    }
  }

  public List<T> getData() {
    return dataList;
  }

  public void removeData(T data) {
    // remove(Object) drops only the first equal element, so later duplicates stay.
    if (dataList.contains(data)) {
      dataList.remove(data);
      notifyDataSetChanged();
    }
  }


  public void clear() {
    if (dataList != null) {
      dataList.clear();
    }
    notifyDataSetChanged();
  }

}
