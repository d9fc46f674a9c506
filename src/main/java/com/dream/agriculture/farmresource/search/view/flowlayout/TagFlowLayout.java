/*
 * Turns each adapter item into a TagView child in adapter order, so a child's index always equals
 * its adapter position, and records chosen positions in selected. onDataChanged rebuilds every
 * child and the selection from the adapter. doSelect changes one tag per tap, keeping the
 * TagView's checked state, the adapter's onSelected and onUnSelected calls, and selected in step.
 * The static helpers let outside code reach doSelect and the click listener.
 */
package com.dream.agriculture.farmresource.search.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import app.tagflow.adapter.TagAdapter;

/**
 * Flow of tags from a TagAdapter. A tap toggles the tag's selection (at most maxSelectCount at a
 * time; with 1 the tap moves the selection; -1 is no limit), tells the select listener the
 * selected positions, then the click listener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public TagAdapter adapter;
    /**
     * doSelect enforces a limit only when this value is above 0, so 0 means no limit, just as -1
     * does.
     */
    public int maxSelectCount = -1;
    public Set<Integer> selected = new HashSet<>();
    public OnSelectListener onSelectListener;
    public TagClickListener onTagClickListener;

    public interface OnSelectListener {
        void onTagSelected(Set<Integer> selectPosSet);
    }

    public interface TagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static TagClickListener getOnTagClickListener(TagFlowLayout layout) {
        return layout.onTagClickListener;
    }

    public static void toggleSelection(TagFlowLayout layout, TagView tagView, int position) {
        layout.doSelect(tagView, position);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setOnTagClickListener(TagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    /**
     * Registers for data changes first and then builds the tags at once. The adapter must not be
     * null, because both calls use it.
     */
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this);
        onDataChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDataChanged() {
        // Children and selection are cleared together so they stay aligned with the new data. An
        // earlier selection survives only if the adapter reports it again.
        removeAllViews();
        selected.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(this, i, adapter.getItem(i));
            TagView tagView = new TagView(getContext());
            // The inner view takes the TagView's drawable state, so its checked look follows
            // setChecked.
            view.setDuplicateParentStateEnabled(true);
            tagView.addView(view);
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Applies 5 dp on each side, converted to pixels. For example, at density 2.0 each
            // margin is 10 px.
            lp.setMargins((int) (5 * density), (int) (5 * density), (int) (5 * density), (int) (5 * density));
            addView(tagView, lp);
            if (adapter.getSelectedSet().contains(i) || adapter.canSelect(i, adapter.getItem(i))) {
                tagView.setChecked(true);
                selected.add(i);
                adapter.onSelected(i, view);
            }
            tagView.setOnClickListener(new app.tagflow.adapter.TagClickListener(this, tagView, i));
        }
    }

    private void doSelect(TagView tagView, int position) {
        if (!tagView.isChecked()) {
            // Single choice: the one earlier tag is found by child index, which equals its
            // position, and is unchecked before the new tag is checked. Example of the limit
            // below: with max 3 and {0, 2, 5} selected, tapping 7 returns without telling the
            // listener.
            if (maxSelectCount == 1 && selected.size() == 1) {
                int previous = selected.iterator().next();
                TagView old = (TagView) getChildAt(previous);
                old.setChecked(false);
                adapter.onUnSelected(previous, old.getTagView());
                selected.remove(previous);
            } else if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
                return;
            }
            tagView.setChecked(true);
            selected.add(position);
            adapter.onSelected(position, tagView.getTagView());
        } else {
            tagView.setChecked(false);
            selected.remove(position);
            adapter.onUnSelected(position, tagView.getTagView());
        }
        if (onSelectListener != null) {
            // The listener gets a copy, so later taps do not change a set it keeps.
            onSelectListener.onTagSelected(new HashSet<>(selected));
        }
    }
}
