/*
 * Binds the title bar of AllPlanOrderSubOrderActivity and releases it on unbind, using the
 * window's decor view as the search root when no view is passed.
 */
package com.dream.agriculture.buygoods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class AllPlanOrderSubOrderActivity_ViewBinding implements Unbinder {
    public AllPlanOrderSubOrderActivity target;

    @UiThread
    public AllPlanOrderSubOrderActivity_ViewBinding(AllPlanOrderSubOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllPlanOrderSubOrderActivity_ViewBinding(AllPlanOrderSubOrderActivity target, View source) {
        this.target = target;

        // Looks up R.id.title, not the tv_title id the other screens bind, so the container layout
        // must provide that id.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllPlanOrderSubOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first makes any later unbind call throw "Bindings already cleared."
        this.target = null;

        target.titleView = null;

    }
}
