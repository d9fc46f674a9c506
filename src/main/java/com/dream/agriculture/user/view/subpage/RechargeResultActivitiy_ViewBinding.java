/*
 * Connects and disconnects the four bound view fields of RechargeResultActivitiy. The constructors
 * look each field up by id and type under a root view, and unbind clears them all exactly once.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class RechargeResultActivitiy_ViewBinding implements Unbinder {
    public RechargeResultActivitiy target;

    @UiThread
    public RechargeResultActivitiy_ViewBinding(RechargeResultActivitiy target) {
        // Searches the activity's decor view, so the layout must already be inflated into the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeResultActivitiy_ViewBinding(RechargeResultActivitiy target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, naming the field.
        target.ttvApplyResultBar = Utils.findRequiredViewAsType(source, R.id.ttv_ApplyResultBar, "field 'ttvApplyResultBar'", TitleView.class);
        target.applayEnd = Utils.findRequiredViewAsType(source, R.id.applay_end, "field 'applayEnd'", TextView.class);
        target.resultContent = Utils.findRequiredViewAsType(source, R.id.result_content, "field 'resultContent'", TextView.class);
        target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeResultActivitiy target = this.target;
        // Calling unbind twice throws rather than clearing a second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ttvApplyResultBar = null;
        target.applayEnd = null;
        target.resultContent = null;
        target.resultTitle = null;
    }


}
