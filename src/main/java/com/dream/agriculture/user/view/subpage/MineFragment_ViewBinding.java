/*
 * Binds the profile list of MineFragment into its field and nulls it on unbind; the lookup throws
 * if the id is missing or the view is not a PtrRecyclerView.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.PtrRecyclerView;

public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment target;

    /**
     * Only a root-view constructor exists, because a fragment has no window whose decor view could
     * be searched.
     */
    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        target.ryvMineRecyclerView = Utils.findRequiredViewAsType(source, R.id.ryv_MineRecyclerView, "field 'ryvMineRecyclerView'", PtrRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ryvMineRecyclerView = null;
    }
}
