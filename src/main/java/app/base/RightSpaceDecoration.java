/*
 * Item decoration that leaves a fixed gap of rightSpace pixels to the right of every item, the
 * last one included.
 */
package app.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 右边间距
 */
public class RightSpaceDecoration extends RecyclerView.ItemDecoration {

    public int rightSpace;

    public RightSpaceDecoration(int rightSpace) {
        this.rightSpace = rightSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the right edge is set; left, top and bottom are left untouched.
        outRect.right = rightSpace;
    }

}
