/*
 * Shows the signed-in user's profile, read from the shared user store, and lets the user set their
 * area from the device location. setupViews fills the avatar, sex, ID number, phone and address,
 * and attaches click listeners. onResume refreshes the real-name status each time.
 * requestLocationPermission asks for fine location, and fetchLocation runs a location client that
 * passes the result's adCode to presenter.saveUserArea. Profile results from the presenter are
 * written back to the store and the address label is redrawn.
 */
package com.dream.agriculture.user.view.subpage;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.PersonalPresenter;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.services.LocationHelper;
import app.session.CardNumberFormatter;
import app.session.ImageLoader;
import app.ui.shop.PersonalAuthCheck;
import app.ui.shop.PersonalBack;
import app.ui.shop.PersonalDismiss;
import app.ui.shop.PersonalPermission;
import app.ui.shop.PersonalPhoneModify;
import app.ui.shop.PersonalRealNameClick;
import app.ui.widget.GenericDialog;
import app.user.contract.UserAreaContract;
import lib.permission.PermissionHelper;
import user.store.UserInfo;
import user.store.UserStore;
import user.store.UserStoreAccess;

import java.util.List;

/**
 * 个人中心
 */
public class PersonalActivity extends BaseMvpActivity<PersonalPresenter> implements UserAreaContract.View {

    @BindView(R.id.ttv_PersonalBar)
    public TitleView ttvPersonalBar;
    @BindView(R.id.tv_AutoPersonal)
    public TextView tvAutoPersonal;
    @BindView(R.id.phone_txt)
    public TextView phoneTxt;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.sex_tv)
    public TextView sexTv;
    @BindView(R.id.id_tv)
    public TextView idTv;
    @BindView(R.id.realName)
    public LinearLayout realName;
    @BindView(R.id.address_Detail)
    public LinearLayout addressDetail;
    @BindView(R.id.head_img)
    public ImageView headImg;

    /**
     * Counts location callbacks that came back without a fix. It carries over between
     * fetchLocation calls and is set back to zero only in the give-up branch.
     */
    public int locateAttempts;
    public static int AUTH_PERSONAL_REQUEST = 257;
    public String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION//定位权限
    };
    @BindView(R.id.phone)
    public View phoneView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    public void initViews() {
        presenter = new PersonalPresenter();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Rounded avatar with radius 25, loaded from the stored image URL.
        ImageLoader.loadRounded(headImg, UserStoreAccess.getUserStore().getUserImgUrl(), 25);
        ttvPersonalBar.setOnIvLeftClickedListener(new PersonalBack(this));
        // Only the string "2" shows 女; any other value, including null, shows 男.
        if ("2".equals(UserStoreAccess.getUserStore().getUserSex())) {
            sexTv.setText("女");
        } else {
            sexTv.setText("男");
        }
        // The ID card number is passed through CardNumberFormatter before display.
        idTv.setText(CardNumberFormatter.formatIdCard(UserStoreAccess.getUserStore().getUserIdCardNo()));
        phoneTxt.setText(UserStoreAccess.getUserStore().getUserPhone());
        phoneView.setOnClickListener(new PersonalPhoneModify(this));
        address.setText(UserStoreAccess.getUserStore().getUserAddress());
        addressDetail.setOnClickListener(new PersonalAuthCheck(this));
        realName.setOnClickListener(new PersonalRealNameClick(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume so the label follows verification done elsewhere. Once
        // verified, the arrow drawable is removed and the row stops taking clicks.
        if (UserStoreAccess.getUserStore().getUserIsRelIdenty()) {
            tvAutoPersonal.setText("已认证");
            tvAutoPersonal.setCompoundDrawables(null, null, null, null);
            realName.setEnabled(false);

        } else {
            tvAutoPersonal.setText("去认证");
            realName.setEnabled(true);
        }
    }

    @Override
    public void handleUserInfoResult(UserInfo info) {
        // Stores the profile, then reads the address back from the store to refresh the label.
        UserStore.getInstance().setUserInfo(info);
        address.setText(UserStoreAccess.getUserStore().getUserAddress());
    }

    @Override
    public void handleUserInfoFail(String msg) {
        showToast(msg);
    }

    @Override
    public void updateUserArea() {
        presenter.loadUserArea();
    }

    /**
     * 申请定位权限
     */
    public void requestLocationPermission() {
        PermissionHelper.with(this)
                .permissions(permissions)
                .request(new PersonalPermission(this));
    }

    public void fetchLocation() {
        showLoading();
        LocationHelper helper = new LocationHelper(PersonalActivity.this);
        helper.initClient();
        // Runs once for each location result. With no fix, the first three failures keep the
        // client running. On the fourth failure, locateAttempts is 4 > 3, so loading stops, the
        // client stops, the count resets and a toast is shown.
        helper.setCallback((startLatitude, startLongitude, location, isLocation, isEnd) -> {
            ++locateAttempts;
            if (isLocation) {
                hideLoading();
                helper.stopLocation();
                // The adCode of the fix is the value sent to saveUserArea.
                String adCode = location.getAdCode();
                presenter.saveUserArea(adCode);
            } else {
                if (locateAttempts > 3) {
                    hideLoading();
                    helper.stopLocation();
                    locateAttempts = 0;
                    showToast("定位信息获取失败,请重试");
                }
            }
        });
        helper.startLocation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return for request code 1025, the location permission is checked again, and location
        // starts only if it is now granted.
        if (requestCode == 1025 && PermissionHelper.isGranted(this, permissions)) {
            fetchLocation();
        }
    }


    /**
     * Offers to open system settings for the refused permissions. Confirm dismisses the dialog
     * first, and cancel is handled by PersonalDismiss.
     */
    public void showPermissionSettingsDialog(List<String> refusedPermissions) {
        GenericDialog.createFullTwoButtonDialog(this,
                "温馨提示",
                "定位权限获取失败，前往设置进行定位授权?",
                "确认", (dialog, which) -> {
                    dialog.dismiss();
                    PermissionHelper.openSettings(this, refusedPermissions);
                },
                "取消", new PersonalDismiss(this)).show();
    }

}
