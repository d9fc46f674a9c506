/*
 * Finishes the activity that hosts the clicked view. The click handler casts the view's context to
 * an Activity, so it must be attached to one or the cast throws.
 */
package app.goods.listener;

import android.app.Activity;
import android.view.View;

import com.dream.agriculture.goods.view.GoodsBannerProvider;

public class ActivityFinishListener implements View.OnClickListener {
    public final GoodsBannerProvider.ViewHolder holder;
    public final GoodsBannerProvider provider;

    public ActivityFinishListener(GoodsBannerProvider.ViewHolder holder, GoodsBannerProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity) v.getContext();
        activity.finish();
    }
}
