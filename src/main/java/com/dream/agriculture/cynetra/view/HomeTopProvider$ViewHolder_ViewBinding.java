/*
 * Connects a HomeTopProvider.ViewHolder to the header layout. The constructor finds the search
 * text view, the banner and the news block by id and stores them in the holder. unbind clears the
 * target and all three fields.
 */
package com.dream.agriculture.cynetra.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.youth.banner.Banner;

public class HomeTopProvider$ViewHolder_ViewBinding implements Unbinder {
    public HomeTopProvider.ViewHolder target;

    @UiThread
    public HomeTopProvider$ViewHolder_ViewBinding(HomeTopProvider.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the view is absent or of another type, so the search field, the
        // banner and the HomeNewsView must all exist in the inflated header.
        target.etvCyneTraSearch = Utils.findRequiredViewAsType(source, R.id.etv_CyneTraSearch, "field 'etvCyneTraSearch'", TextView.class);
        target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.b_home_banner, "field 'mHomeBanner'", Banner.class);
        target.hvHomeNews = Utils.findRequiredViewAsType(source, R.id.nv_home_news, "field 'hvHomeNews'", HomeNewsView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTopProvider.ViewHolder target = this.target;
        // Calling unbind again throws, since the target reference is cleared just after this
        // check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etvCyneTraSearch = null;
        target.mHomeBanner = null;
        target.hvHomeNews = null;
    }
}
