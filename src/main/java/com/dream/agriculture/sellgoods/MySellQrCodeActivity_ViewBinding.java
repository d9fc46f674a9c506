/*
 * Wires the activity's @BindView fields to views found under a root view, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root. Each lookup
 * throws, naming the field, when its id is missing or the view has the wrong type.
 */
package com.dream.agriculture.sellgoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class MySellQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a repeated unbind is detected.
   */
  public MySellQrCodeActivity target;

  @UiThread
  public MySellQrCodeActivity_ViewBinding(MySellQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySellQrCodeActivity_ViewBinding(MySellQrCodeActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TitleView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHeadView'", ImageView.class);
    target.mQRCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'mQRCode'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneView'", TextView.class);
    // refreshView is declared as a plain View, so only its presence is checked, not its type.
    target.refreshView = Utils.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshQrcode = Utils.findRequiredViewAsType(source, R.id.refresh_qrcode, "field 'refreshQrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySellQrCodeActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any later use of
    // them fails with a NullPointerException.
    target.titleView = null;
    target.mHeadView = null;
    target.mQRCode = null;
    target.nameView = null;
    target.phoneView = null;
    target.refreshView = null;
    target.refreshQrcode = null;
  }
}
