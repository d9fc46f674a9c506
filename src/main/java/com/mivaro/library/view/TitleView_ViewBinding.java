/*
 * The binding class ButterKnife uses for TitleView. It finds each required child in a source view,
 * casts it into the matching TitleView field, and attaches a click listener object to the four
 * clickable views. Those four views are kept here so unbind can detach their listeners. unbind
 * clears every field it set and may run only once per instance.
 */
package com.mivaro.library.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivaro.library.R;

import app.ui.widget.TitleLeftClickListener;
import app.ui.widget.TitleCloseClickListener;
import app.ui.widget.TitleRightClickListener;
import app.ui.widget.TitleShareClickListener;

public class TitleView_ViewBinding implements Unbinder {
    public TitleView target;

    public View ivLeftView;
    public View tvCloseView;
    public View tvRightView;
    public View ivShareView;

    @UiThread
    public TitleView_ViewBinding(TitleView target) {
        // The TitleView is both the target whose fields are filled and the view searched for
        // children.
        this(target, target);
    }

    @UiThread
    public TitleView_ViewBinding(final TitleView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the string names the field and method for
        // that error.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onIvLeftClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = view;
        // Each listener is built with this binding and the target.
        view.setOnClickListener(new TitleLeftClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_Colose, "field 'tvColose' and method 'onTxtColoseClicked'");
        target.tvColose = Utils.castView(view, R.id.tv_Colose, "field 'tvColose'", TextView.class);
        this.tvCloseView = view;
        view.setOnClickListener(new TitleCloseClickListener(this, target));
        // No listener is attached here, so the view is found and cast in one call and not kept.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_Right, "field 'tvRight' and method 'onTvRightClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_Right, "field 'tvRight'", TextView.class);
        this.tvRightView = view;
        view.setOnClickListener(new TitleRightClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_Share, "field 'ivShare' and method 'onIvShareClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_Share, "field 'ivShare'", ImageView.class);
        this.ivShareView = view;
        view.setOnClickListener(new TitleShareClickListener(this, target));
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_TitleBar, "field 'rlTitleBar'", RelativeLayout.class);
        target.rlNavigationBar = Utils.findRequiredViewAsType(source, R.id.rl_NavigationBar, "field 'rlNavigationBar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TitleView target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLeft = null;
        target.tvColose = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivShare = null;
        target.rlTitleBar = null;
        target.rlNavigationBar = null;

        // This detaches the listener objects built with this binding and the target, so the views
        // no longer hold them.
        this.ivLeftView.setOnClickListener(null);
        this.ivLeftView = null;
        this.tvCloseView.setOnClickListener(null);
        this.tvCloseView = null;
        this.tvRightView.setOnClickListener(null);
        this.tvRightView = null;
        this.ivShareView.setOnClickListener(null);
        this.ivShareView = null;
    }
}
