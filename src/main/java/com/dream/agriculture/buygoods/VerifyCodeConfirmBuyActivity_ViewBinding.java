/*
 * Binds the five views of VerifyCodeConfirmBuyActivity by id from a root view and nulls them again
 * in unbind. The get-verify-code and delete views are not bound here; the activity finds those
 * itself in initListener.
 */
package com.dream.agriculture.buygoods;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.mivaro.library.view.EmptyLayout;
import com.mivaro.library.view.TitleView;

public class VerifyCodeConfirmBuyActivity_ViewBinding implements Unbinder {
    public VerifyCodeConfirmBuyActivity target;

    @UiThread
    public VerifyCodeConfirmBuyActivity_ViewBinding(VerifyCodeConfirmBuyActivity target) {
        // Uses the window's decor view as the root, covering the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyCodeConfirmBuyActivity_ViewBinding(VerifyCodeConfirmBuyActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing or the view is not of the named
        // type. The quoted field name is used in that failure message.
        target.titleView = Utils.findRequiredViewAsType(source, com.dream.agriculture.R.id.ttv_Title, "field 'titleView'", TitleView.class);
        target.letLoginUserName = Utils.findRequiredViewAsType(source, com.dream.agriculture.R.id.let_LoginUserName, "field 'letLoginUserName'", EditText.class);
        target.letLoginPassword = Utils.findRequiredViewAsType(source, com.dream.agriculture.R.id.let_LoginPassword, "field 'letLoginPassword'", EditText.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, com.dream.agriculture.R.id.tv_Login, "field 'tvLogin'", TextView.class);
        target.loginErrorlayout = Utils.findRequiredViewAsType(source, com.dream.agriculture.R.id.login_errorlayout, "field 'loginErrorlayout'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyCodeConfirmBuyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind throw.
        this.target = null;

        target.titleView = null;
        target.letLoginUserName = null;
        target.letLoginPassword = null;
        target.tvLogin = null;
        target.loginErrorlayout = null;
    }
}
