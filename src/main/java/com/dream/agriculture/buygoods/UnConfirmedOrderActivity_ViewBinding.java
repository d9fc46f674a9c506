/*
 * Binds the title view of UnConfirmedOrderActivity by id and releases it. With no root given, the
 * window's decor view is searched.
 */
package com.dream.agriculture.buygoods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivaro.library.view.TitleView;

public class UnConfirmedOrderActivity_ViewBinding implements Unbinder {
    public UnConfirmedOrderActivity target;

    @UiThread
    public UnConfirmedOrderActivity_ViewBinding(UnConfirmedOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnConfirmedOrderActivity_ViewBinding(UnConfirmedOrderActivity target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no view with this id of type TitleView.
        target.titleView = Utils.findRequiredViewAsType(source, com.dream.agriculture.R.id.title, "field 'titleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnConfirmedOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind throw rather than clear the fields
        // twice.
        this.target = null;

        target.titleView = null;
    }
}
