/*
 * Runs the startup flow: privacy consent, then a token refresh, then an optional location fix,
 * then the main tabs. setupViews shows the privacy dialog unless the user store already records
 * agreement. After agreement, a SplashLoginRunnable is posted to run 1000 ms later. The
 * presenter's token result arrives in handleRefreshToken. That method sends the user to login,
 * starts location, or asks for a refresh with an empty area code, depending on the token and the
 * location permission. updateUserArea ends the flow by opening MainTabActivity and closing the
 * splash.
 */
package com.dream.agriculture;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.dream.agriculture.user.VerificationCodeLoginActivity;
import com.dream.agriculture.user.presenter.SplashPresenter;
import com.mivaro.library.base.BaseMvpActivity;

import app.model.AuthToken;
import app.user.contract.RefreshTokenContract;
import app.privacy.ui.PrivacyPolicyDialog;
import app.services.LocationHelper;
import app.main.SplashCallback;
import app.main.SplashLoginRunnable;
import user.store.UserStoreAccess;
import app.session.StatusBarUtils;
import common.utils.WeakHandler;
import lib.permission.PermissionHelper;

public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements Handler.Callback, RefreshTokenContract.View
{

    /**
     * Counts every location callback, successful or not. It is incremented before the check, so
     * the fourth failed callback (4 > 3) stops location and moves on without an area code.
     */
    public int locationAttempts = 0;
    /**
     * 需要请求的定位权限
     */
    public String[] locationPermissions =
        {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Builds a fresh LocationHelper on each call. The helper stays local, so only the callback
     * below can stop it.
     */
    private void startLocation()
    {
        LocationHelper locationHelper = new LocationHelper(this);
        locationHelper.initClient();
        locationHelper.setCallback((successMBS, successMBSG, aMapLocation, success, errorMsg) -> {
            locationAttempts++;
            if (success)
            {
                locationHelper.stopLocation();
                String adCode = aMapLocation.getAdCode();
                // The area code of the first successful fix is sent back to the presenter as the
                // refresh argument.
                presenter.refreshToken(adCode);
            } else
            {
                if (locationAttempts > 3)
                {  //TODO 这里是不是结束定位
                    locationHelper.stopLocation();
                    updateUserArea();
                }
            }
        });
        locationHelper.startLocation();
    }

    @Override
    public void handleRefreshToken(AuthToken authToken)
    {
        // A null token or an empty token string means the refresh failed, so the user must log in
        // again and the splash closes.
        if (authToken == null || TextUtils.isEmpty(authToken.getToken()))
        {
            //没权限，需要登录
            VerificationCodeLoginActivity.startAction(this);
            finish();
            return;
        }
        // The token is saved to the user store before location starts, so later steps already see
        // it.
        String token = authToken.getToken();
        UserStoreAccess.getUserStore().setToken(token);
        boolean hashPermission = PermissionHelper.isGranted((Context) this, locationPermissions);
        if (hashPermission)
        {
            startLocation();
        } else
        {
            // Without location permission, no location is attempted and the refresh is requested
            // with an empty area code.
            presenter.refreshToken("");
        }
    }

    @Override
    public void updateUserArea()
    {
        startActivity(new Intent(this, MainTabActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // When the splash is not the root of its task, it is finished rather than shown over the
        // screens already in that task.
        if (!isTaskRoot())
        {
            finish();
        }
    }

    @Override
    public boolean handleMessage(Message msg)
    {

        // Returning false tells the Handler the message was not consumed.
        return false;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.splash_activity;
    }


    @Override
    public void setupViews()
    {
        super.setupViews();
        StatusBarUtils.setLightStatusBar(this, true);
        // The location SDK needs its privacy-shown state reported before any client is created.
        // The agreed state follows in agreePrivacyAndDelay.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        if (UserStoreAccess.getUserStore().isAgree())
        {
            agreePrivacyAndDelay();
        } else
        {
            new PrivacyPolicyDialog.Builder(this).setShowSecondDialog(true).setCallback(new SplashCallback(this, this)).createAndShow();
        }
    }

    /**
     * Static entry point so other classes can continue the flow after consent, since
     * agreePrivacyAndDelay is private.
     */
    public static void proceedToMain(SplashActivity activity)
    {
        activity.agreePrivacyAndDelay();
    }

    private void agreePrivacyAndDelay()
    {
        AMapLocationClient.updatePrivacyAgree(this, true);
        WeakHandler mH = new WeakHandler(this);
        // The 1000 ms delay keeps the splash on screen for at least a second before the runnable
        // continues.
        mH.postDelayed(new SplashLoginRunnable(this), 1000);
    }

    @Override
    public void initViews()
    {
        // The presenter must exist before the token callbacks and startLocation use it.
        presenter = new SplashPresenter();
    }
}
