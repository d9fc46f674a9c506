package com.mivaro.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the home screen's banners and goods images.
 */
public class HomeViewPager extends ViewPager {

    /**
     * For creating in code; inflation from XML uses the two-argument constructor.
     */
    public HomeViewPager(Context context) {
        super(context);
    }

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
