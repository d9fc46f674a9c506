/*
 * Butter Knife binding for PersonalActivity. The constructor finds the title bar, text labels,
 * clickable rows, avatar and phone row in the view tree and assigns them to the activity's public
 * fields. unbind clears all ten fields and throws if it is called a second time.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class PersonalActivity_ViewBinding implements Unbinder {
  public PersonalActivity target;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // With no explicit source view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with the quoted field name if the id is missing or
    // the view is not of the given class.
    target.ttvPersonalBar = Utils.findRequiredViewAsType(source, R.id.ttv_PersonalBar, "field 'ttvPersonalBar'", TitleView.class);
    target.tvAutoPersonal = Utils.findRequiredViewAsType(source, R.id.tv_AutoPersonal, "field 'tvAutoPersonal'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", LinearLayout.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_Detail, "field 'addressDetail'", LinearLayout.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    // phoneView is declared as a plain View, so the untyped lookup is enough here.
    target.phoneView = Utils.findRequiredView(source, R.id.phone, "field 'phoneView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // target is cleared before the fields are, so a repeat call takes this branch and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released along with the activity.
    target.ttvPersonalBar = null;
    target.tvAutoPersonal = null;
    target.phoneTxt = null;
    target.address = null;
    target.sexTv = null;
    target.idTv = null;
    target.realName = null;
    target.addressDetail = null;
    target.headImg = null;
    target.phoneView = null;
  }
}
