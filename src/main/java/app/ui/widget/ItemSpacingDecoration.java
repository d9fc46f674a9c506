/*
 * Item decoration that puts rightSpacing after each item except the last adapter item. When
 * bottomSpacing is non-zero, it also puts bottomSpacing below every item.
 */
package app.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public int bottomSpacing;
    public int leftSpacing;
    public int rightSpacing;
    public int topSpacing;

    public ItemSpacingDecoration(int rightSpacing) {
        this.rightSpacing = rightSpacing;
    }

    public ItemSpacingDecoration(int rightSpacing, int bottomSpacing) {
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    public ItemSpacingDecoration(int leftSpacing, int rightSpacing, int topSpacing) {
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
        this.topSpacing = topSpacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int itemPosition = recyclerView.getChildAdapterPosition(view);
        // Zero counts as unset, so rect.bottom keeps the value it already held. The one-argument
        // and three-argument constructors leave bottomSpacing at zero.
        if (this.bottomSpacing != 0) {
            rect.bottom = this.bottomSpacing;
        }
        // The last item gets no right spacing
        if (itemPosition == recyclerView.getAdapter().getItemCount() - 1) {
            // For example, rightSpacing 8 with 5 items gives 8 to positions 0 to 3 and 0 to
            // position 4.
            rect.right = 0;
        } else {
            rect.right = this.rightSpacing;
        }
    }
}
