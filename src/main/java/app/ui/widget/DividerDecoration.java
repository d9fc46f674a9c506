/*
 * Item decoration that leaves a gap of spacing pixels below every item except the last adapter
 * item, and paints each gap with a Paint coloured from the R.color.transparent resource.
 * getItemOffsets reserves the gap and onDraw fills it.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.library.R;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public Paint dividerPaint;

    public DividerDecoration(Context context, int dividerSize) {
        this.spacing = dividerSize;
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(context.getResources().getColor(R.color.transparent));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = this.spacing;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The loop stops one short of childCount, so the last attached child gets no strip. For
        // example, spacing 10 and a child bottom of 200 paint the band from y 200 to y 210.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            c.drawRect(left, view.getBottom(), right, view.getBottom() + this.spacing, this.dividerPaint);
        }
    }
}
