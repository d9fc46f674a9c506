/*
 * Binds and releases the title view of PlanOrderSubOrderListActivity. The constructors look up the
 * view by id in the given root. unbind drops both the activity reference and the view, so the
 * activity is no longer held.
 */
package com.dream.agriculture.buygoods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivaro.library.view.TitleView;

public class PlanOrderSubOrderListActivity_ViewBinding implements Unbinder {
    public PlanOrderSubOrderListActivity target;

    @UiThread
    public PlanOrderSubOrderListActivity_ViewBinding(PlanOrderSubOrderListActivity target) {
        // With no root given, the window's decor view is searched, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlanOrderSubOrderListActivity_ViewBinding(PlanOrderSubOrderListActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, com.dream.agriculture.R.id.title, "field 'titleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanOrderSubOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
    }
}
