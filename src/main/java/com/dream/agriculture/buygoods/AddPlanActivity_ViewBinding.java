/*
 * Binds AddPlanActivity's title bar and recycler view by resource id and clears both again on
 * unbind; the one-argument constructor searches the window's decor view.
 */
package com.dream.agriculture.buygoods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class AddPlanActivity_ViewBinding implements Unbinder {

    public AddPlanActivity target;

    @UiThread
    public AddPlanActivity_ViewBinding(AddPlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPlanActivity_ViewBinding(AddPlanActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or has another type, so a layout
        // without tv_title or edit_plan_recyclerview breaks binding at startup.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TitleView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.edit_plan_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddPlanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before the fields means a second unbind call throws instead of running
        // again.
        this.target = null;

        target.titleView = null;
        target.mRecyclerView = null;
    }
}
