/*
 * Click handler for one tag view in a tag flow layout. It first toggles that tag's selection
 * through TagFlowLayout.toggleSelection. If the layout has a tag click listener, it then passes
 * that listener the tag view, its position and the layout, after the toggle has run.
 */
package app.tagflow.adapter;

import android.view.View;

import com.dream.agriculture.farmresource.search.view.flowlayout.TagFlowLayout;
import com.dream.agriculture.farmresource.search.view.flowlayout.TagView;

public class TagClickListener implements View.OnClickListener {
        public final TagFlowLayout flowLayout;
        public final TagView tagView;
        public final int position;

        public TagClickListener(TagFlowLayout flowLayout, TagView view, int i) {
            this.flowLayout = flowLayout;
            this.tagView = view;
            this.position = i;
        }

        @Override
        public void onClick(View v) {
            TagFlowLayout.toggleSelection(flowLayout, tagView, position);
            if (TagFlowLayout.getOnTagClickListener(flowLayout) != null)
                TagFlowLayout.getOnTagClickListener(flowLayout).onTagClick(tagView, position, flowLayout);
        }
    }
