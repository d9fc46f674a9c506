/*
 * Holds the items behind a flow layout of tags and tells one registered listener after every
 * change, so the layout can rebuild. Subclasses build each tag in getView. canSelect, onSelected
 * and onUnSelected are hooks that by default forbid selection and only log. The deprecated
 * selectedSet holds selected positions and also notifies the listener when it is replaced.
 */
package app.tagflow.adapter;

import android.util.Log;
import android.view.View;

import com.dream.agriculture.farmresource.search.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tag Adapter : 搜索标签映射适配器
 */
public abstract class TagAdapter<T> {
    /**
     * Keeps the list passed in rather than a copy, so changes made here and by the caller affect
     * the same list. The mutators below need it to be non-null and modifiable.
     */
    public List<T> items;
    public TagAdapter(List<T> datas) {
        items = datas;
    }

    @Deprecated
    public HashSet<Integer> selectedSet=new HashSet<>();

    @Deprecated
    public TagAdapter() {
        items = new ArrayList<>();
    }

    public void clearItems() {
        items.clear();
        notifyDataChanged();
    }

    /**
     * Clears before adding, so passing the adapter's own list leaves it empty, and a null list
     * throws.
     */
    public void replaceAll(List<T> listNew) {
        items.clear();
        items.addAll(listNew);
        notifyDataChanged();
    }

    /**
     * Removes by index even when T is Integer, since position is an int; an out-of-range position
     * throws IndexOutOfBoundsException.
     */
    public void removeAt(int position) {
        items.remove(position);
        notifyDataChanged();
    }

    public OnDataChangedListener onDataChangedListener;

    public void addItem(T entity) {
        items.add(entity);
        notifyDataChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    /**
     * Only one listener is kept, and setting another replaces it. With none set, changes are
     * silent.
     */
    public void notifyDataChanged() {
        if (onDataChangedListener != null)
            onDataChangedListener.onDataChanged();
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    @Deprecated
    public HashSet<Integer> getSelectedSet() {
        return selectedSet;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Treats a null list as zero items.
     */
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * The default forbids selection at every position; subclasses override it to allow some.
     */
    public boolean canSelect(int position, T t) {
        return false;
    }

    @Deprecated
    public void setSelectedSet(Set<Integer> set) {
        // Clears first so that the new set replaces the old one rather than merging with it. A
        // null set leaves it empty.
        selectedSet.clear();
        if(set!=null)
        selectedSet.addAll(set);
        notifyDataChanged();
    }

    @Deprecated
    public void setSelectedPositions(int... position) {
        // Collects the varargs into a set, dropping duplicates, so (1, 3, 1) becomes {1, 3}.
        HashSet<Integer> set = new HashSet<>();
        for (int s : position) {
            set.add(s);
        }
        setSelectedSet(set);
    }

    public void onSelected(int position, View view) {
        Log.d("tagflow", "onSelected " + position);
    }

    public void onUnSelected(int position, View view) {
        Log.d("tagflow", "unSelected " + position);
    }

}
