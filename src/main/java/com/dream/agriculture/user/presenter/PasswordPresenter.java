/*
 * Implements the bind account contract with a bindAccount that ignores both passwords and sends no
 * request.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.user.contract.BindAccountContract;

@Deprecated
public class PasswordPresenter extends BaseMvpPresenter<BindAccountContract.View> implements BindAccountContract.Presenter {
    @Override
    public void bindAccount(String password, String confirmPassword) {
        // 已废弃，不做处理
    }
}
