/*
 * Page transformer that sets each page's alpha and scale from its position relative to the current
 * page, where 0 is centred and -1 or 1 is one page width away.
 */
package app.ui.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    public static final float MAX_SCALE = 1f;    //最大放大倍数

    public static final float ALPHA_FACTOR = 0.8f;    //透明度因子

    @Override
    public void transformPage(View page, float position) {
        // Pages fully off-screen on either side get the same resting alpha and scale.
        if (position < -1f) {//滑出左边
            page.setAlpha(ALPHA_FACTOR);
            page.setScaleX(MAX_SCALE);
            page.setScaleY(MAX_SCALE);
        } else if (position > 1f) {// (1,+Infinity)超出右边界
            page.setAlpha(ALPHA_FACTOR);
            page.setScaleX(MAX_SCALE);
            page.setScaleY(MAX_SCALE);
        } else if (position <= 0f) {// [-1,0]从右往左滑
            // Alpha rises linearly from ALPHA_FACTOR at position -1 as the page nears the centre.
            page.setAlpha(ALPHA_FACTOR + (1f + position) * ALPHA_FACTOR);
        } else {// (0,1]从左往右移动
            page.setAlpha(ALPHA_FACTOR + (1f - position) * ALPHA_FACTOR);
        }
        float scale_factor = Math.max(MAX_SCALE, MAX_SCALE - Math.abs(position));
        page.setScaleX(scale_factor);
        page.setScaleY(scale_factor);
    }
}
