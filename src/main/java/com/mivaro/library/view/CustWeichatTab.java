/*
 * Builds one equal-width TextView per page of the pager's adapter, colours the current one and
 * draws a bar under it in onDraw. setViewPager must come first, since notifyDataSetChanged reads
 * the pager's adapter. On a page selection the strip sets currentTab, recolours the tabs and
 * scrolls so that tab sits centred. A tap sends its index to the click listener. currentTab is
 * saved and restored with the view state.
 */
package com.mivaro.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.widget.CustWeichatTabClickListener;
import app.ui.widget.CustWeichatTabLayoutListener;
import app.ui.widget.CustWeichatTabSavedStateCreator;

/**
 * Tab strip over a ViewPager: one tab per page title, the current one coloured and underlined;
 * a tap opens its page and the strip follows the pager.
 */
public class CustWeichatTab extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * ARGB colour ints for the current tab and the others; the selected colour is also used for
     * the indicator bar.
     */
    public static final int SELECTED_COLOR = 0xFF1AAE60;
    public static final int NORMAL_COLOR = 0xFF666666;

    public final LinearLayout tabsContainer;
    public final Paint indicatorPaint = new Paint();
    public ViewPager viewPager;
    /**
     * Index of the coloured, underlined tab; onDraw draws no bar when it has no matching child.
     */
    public int currentTab;
    public int tabCount;

    public CustWeichatTab(Context context) {
        this(context, null);
    }

    public CustWeichatTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the container to the strip's width, so a few weighted tabs still
        // span it.
        setFillViewport(true);
        // Makes sure onDraw runs for this container, since the indicator bar is painted there.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public static ViewPager getViewPager(CustWeichatTab tab) {
        return tab.viewPager;
    }

    public static int getCurrentTab(CustWeichatTab tab) {
        return tab.currentTab;
    }

    public static void setCurrentTab(CustWeichatTab tab, int position) {
        tab.currentTab = position;
        tab.updateTabs();
    }

    public static void scrollToTab(CustWeichatTab tab, int position, int offset) {
        View child = tab.tabsContainer.getChildAt(position);
        if (child != null) {
            // Centres the tab. With its left at 300, a width of 100, a strip width of 400 and
            // offset 0, the scroll goes to 300 - 150 = 150, which puts the tab at 150..250 of a
            // 400-wide view.
            tab.smoothScrollTo(child.getLeft() + offset - (tab.getWidth() - child.getWidth()) / 2, 0);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Tabs are rebuilt from scratch, so calling this after the adapter's page count or titles
        // change redraws the whole strip.
        tabsContainer.removeAllViews();
        tabCount = viewPager.getAdapter().getCount();
        for (int i = 0; i < tabCount; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setOnClickListener(new CustWeichatTabClickListener(this, i));
            // A width of 0 with weight 1 gives every tab an equal share of the container's width.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Taken from the pager, so the strip opens on the page the pager already shows.
        currentTab = viewPager.getCurrentItem();
        updateTabs();
        getViewTreeObserver().addOnGlobalLayoutListener(new CustWeichatTabLayoutListener(this));
    }

    public void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == currentTab ? SELECTED_COLOR : NORMAL_COLOR);
        }
        // The bar is drawn in onDraw, so invalidating moves it to the new current tab.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            // The bar is 2 dp tall at the bottom edge; at density 3 that is 6 px, spanning the
            // tab's left to right.
            float height = getResources().getDisplayMetrics().density * 2;
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicatorPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The static helpers recolour and invalidate first, then scroll the strip so the selected
        // tab is centred.
        setCurrentTab(this, position);
        scrollToTab(this, position, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.currentTab = currentTab;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state this class wrote in onSaveInstanceState.
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        // Only the strip's index is restored; the pager's own page is not changed here.
        currentTab = saved.currentTab;
        updateTabs();
    }

    public static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new CustWeichatTabSavedStateCreator();
        public int currentTab;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            // Reads in the same order writeToParcel writes: the parent's state first, then
            // currentTab.
            currentTab = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentTab);
        }
    }
}
