/*
 * Connects ApplyResultActivity's six view fields to the views in its layout and clears them again.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches the given root. Each lookup throws if the id is missing or the view has another type.
 * unbind works once only: it clears target first, so a second call throws IllegalStateException.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class ApplyResultActivity_ViewBinding implements Unbinder {
  public ApplyResultActivity target;

  @UiThread
  public ApplyResultActivity_ViewBinding(ApplyResultActivity target) {
    // Delegates with the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    ApplyResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail fast.
    this.target = null;

    target.ttvApplyResultBar = null;
    target.applayEnd = null;
    target.resultContent = null;
    target.resultKnown = null;
    target.resultTitle = null;
    target.resultImg = null;
  }

  @UiThread
  public ApplyResultActivity_ViewBinding(ApplyResultActivity target, View source) {
    this.target = target;

    target.ttvApplyResultBar = Utils.findRequiredViewAsType(source, R.id.ttv_ApplyResultBar, "field 'ttvApplyResultBar'", TitleView.class);
    target.applayEnd = Utils.findRequiredViewAsType(source, R.id.applay_end, "field 'applayEnd'", TextView.class);
    target.resultContent = Utils.findRequiredViewAsType(source, R.id.result_content, "field 'resultContent'", TextView.class);
    target.resultKnown = Utils.findRequiredViewAsType(source, R.id.result_known, "field 'resultKnown'", TextView.class);
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    target.resultImg = Utils.findRequiredViewAsType(source, R.id.result_img, "field 'resultImg'", ImageView.class);
  }
}
