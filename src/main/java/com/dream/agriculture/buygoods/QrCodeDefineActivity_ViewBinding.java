/*
 * Binds four views of QrCodeDefineActivity by id from a root view and clears them again in unbind.
 * The activity's initData and initListener dereference these fields, so they rely on binding
 * having happened first.
 */
package com.dream.agriculture.buygoods;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivaro.library.view.TitleView;

public class QrCodeDefineActivity_ViewBinding implements Unbinder {
    public QrCodeDefineActivity target;

    @UiThread
    public QrCodeDefineActivity_ViewBinding(QrCodeDefineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QrCodeDefineActivity_ViewBinding(QrCodeDefineActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, com.dream.agriculture.R.id.ttv_Title, "field 'titleView'", TitleView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, com.dream.agriculture.R.id.rim, "field 'frameLayout'", FrameLayout.class);
        // captureView is looked up as a plain View, so any view type in the layout is accepted for
        // it.
        target.captureView = Utils.findRequiredView(source, com.dream.agriculture.R.id.capture_view, "field 'captureView'");
        target.checkCodeBtn = Utils.findRequiredViewAsType(source, com.dream.agriculture.R.id.tv_check_code, "field 'checkCodeBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QrCodeDefineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind call fails with the
        // exception above instead of running again.
        this.target = null;

        target.titleView = null;
        target.frameLayout = null;
        target.captureView = null;
        target.checkCodeBtn = null;
    }
}
