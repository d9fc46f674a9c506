package com.dream.agriculture.farmresource.search.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.tagflow.adapter.TagAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * FlowLayout whose tags come from a TagAdapter, each wrapped in a TagView. A tap toggles the tag's
 * selection (at most maxSelectCount tags; with 1 a tap moves the selection), then reports the
 * selected positions and the tap to the listeners.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public TagAdapter tagAdapter;
    public int maxSelectCount = -1;
    public Set<Integer> selectedPositions = new HashSet<>();
    public TagClickListener onTagClickListener;
    public OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void toggleSelection(TagFlowLayout layout, TagView tagView, int position) {
        layout.toggle(tagView, position);
    }

    public static TagClickListener getOnTagClickListener(TagFlowLayout layout) {
        return layout.onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(this);
        onDataChanged();
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnTagClickListener(TagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDataChanged() {
        removeAllViews();
        selectedPositions.clear();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            Object item = tagAdapter.getItem(i);
            View view = tagAdapter.getView(this, i, item);
            TagView tagView = new TagView(getContext());
            tagView.setLayoutParams(view.getLayoutParams() != null ? generateLayoutParams(view.getLayoutParams()) : generateDefaultLayoutParams());
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            view.setDuplicateParentStateEnabled(true);
            view.setClickable(false);
            tagView.addView(view);
            addView(tagView);
            if (tagAdapter.getSelectedSet().contains(i) || tagAdapter.canSelect(i, item)) {
                check(tagView, i, true);
            }
            tagView.setOnClickListener(new app.tagflow.adapter.TagClickListener(this, tagView, i));
        }
    }

    private void toggle(TagView tagView, int position) {
        if (tagView.isChecked()) {
            check(tagView, position, false);
        } else if (maxSelectCount == 1 && selectedPositions.size() == 1) {
            int old = selectedPositions.iterator().next();
            check((TagView) getChildAt(old), old, false);
            check(tagView, position, true);
        } else if (maxSelectCount < 0 || selectedPositions.size() < maxSelectCount) {
            check(tagView, position, true);
        } else {
            return;
        }
        if (onSelectListener != null) {
            onSelectListener.onTagSelected(new HashSet<>(selectedPositions));
        }
    }

    private void check(TagView tagView, int position, boolean checked) {
        tagView.setChecked(checked);
        if (checked) {
            selectedPositions.add(position);
            tagAdapter.onSelected(position, tagView.getChildAt(0));
        } else {
            selectedPositions.remove(position);
            tagAdapter.onUnSelected(position, tagView.getChildAt(0));
        }
    }

    public interface TagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onTagSelected(Set<Integer> selectPosSet);
    }
}
