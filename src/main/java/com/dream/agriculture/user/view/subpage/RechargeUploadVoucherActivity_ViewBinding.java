/*
 * Connects RechargeUploadVoucherActivity's five annotated fields to the views under a root and
 * clears them again. Lookup goes by layout id with the declared type; unbind releases the activity
 * and every field, and it is valid once per binding.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.dream.agriculture.user.view.InputItemView;
import com.mivaro.library.view.TitleView;
import com.mivaro.library.view.selectphoto.SelectImageView;

public class RechargeUploadVoucherActivity_ViewBinding implements Unbinder {
    public RechargeUploadVoucherActivity target;

    @UiThread
    public RechargeUploadVoucherActivity_ViewBinding(RechargeUploadVoucherActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeUploadVoucherActivity_ViewBinding(RechargeUploadVoucherActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.ttv_upload_voucher_Title, "field 'title'", TitleView.class);
        // uploadBtn is declared as a plain View, so it is fetched without a type check.
        target.uploadBtn = Utils.findRequiredView(source, R.id.tv_Login, "field 'uploadBtn'");
        target.tvTopMoney = Utils.findRequiredViewAsType(source, R.id.tv_top_money, "field 'tvTopMoney'", TextView.class);
        target.selectImageView = Utils.findRequiredViewAsType(source, R.id.select_photo, "field 'selectImageView'", SelectImageView.class);
        // InputItemView is bound to the input_phone id; if this type and the layout disagree, the
        // lookup throws.
        target.inputItemView = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputItemView'", InputItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeUploadVoucherActivity target = this.target;
        if (target == null) {
            // A repeated unbind throws instead of clearing a second time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.uploadBtn = null;
        target.tvTopMoney = null;
        target.selectImageView = null;
        target.inputItemView = null;
    }


}
