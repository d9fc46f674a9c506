/*
 * Collects a store application: name, phone, business time, region, detail address and up to nine
 * photos. initView may prefill some fields from a StoreInfo passed through startAction, and it
 * wires the clicks to listener classes. It then starts location at once if fine-location
 * permission is held, or shows a permission tip dialog first. Presenter callbacks fill the region
 * dropdown, add uploaded photos and, after a successful submit, open ApplyResultActivity in store
 * mode and close this page. startLocation creates the location client and onDestroy stops it.
 */
package com.dream.agriculture.user.view.subpage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.ApplyShopPresenter;
import com.dream.agriculture.user.view.PermissionTipDialog;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.AutoClearEditText;
import com.mivaro.library.view.TitleView;
import com.mivaro.library.view.citypicker.CityParseHelper;
import com.mivaro.library.view.citypicker.CityPickerConfig;
import com.mivaro.library.view.citypicker.PopCityPicker;
import com.mivaro.library.view.dropdown.view.ExpandTabView;
import com.mivaro.library.view.dropdown.view.ViewLeft;
import com.mivaro.library.view.selectphoto.SelectImageView;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.model.request.StoreInfo;
import app.model.AreaInfo;
import app.user.contract.ApplyShopContract;
import app.buygoods.common.ui.AppDialogs;
import app.ui.shop.ApplyShopAddressPickListener;
import app.ui.shop.ApplyShopDropdownListener;
import app.ui.shop.ApplyShopExitDialog;
import app.ui.shop.ApplyShopLocationCallback;
import app.ui.shop.ApplyShopOpenClick;
import app.ui.shop.ApplyShopPermissionResult;
import app.ui.shop.ApplyShopPermissionTip;
import app.ui.shop.ApplyShopPhotoCallback;
import app.ui.shop.ApplyShopSubmitClick;
import app.ui.shop.ApplyShopTimeClick;
import app.ui.shop.ApplyShopTitleBack;
import app.ui.shop.ShopAddressPicker;
import app.services.LocationHelper;
import app.services.NetworkUtils;
import app.session.ToastUtils;
import app.ui.widget.GenericDialog;
import app.region.picker.option.Option;
import app.ui.widget.loading.LoadingHelper;
import app.photo.select.SelectedImage;
import internal.picker.widget.dialog.DatePickerDialog;
import lib.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店申请
 */

public class ApplyShopActivity extends BaseMvpActivity<ApplyShopPresenter> implements
        ApplyShopContract.View,
        AppDialogs.TimeSelectCallback {

    @BindView(R.id.select_photo)
    public SelectImageView selectImageView;
    @BindView(R.id.ttv_ApplyAgentBar)
    public TitleView titleView;
    @BindView(R.id.address_expand_tab_view)
    public ExpandTabView expandTabView;
    @BindView(R.id.apply_shop)
    public View applayBtn;
    @BindView(R.id.time_view)
    public TextView timeView;
    @BindView(R.id.select_address)
    public TextView selectAddress;
    @BindView(R.id.address_Detail)
    public AutoClearEditText addressDetailEt;
    @BindView(R.id.shop_name)
    public AutoClearEditText shopNameEt;
    @BindView(R.id.shop_phone)
    public AutoClearEditText shopPhoneEt;

    /**
     * handleUploadSuccess pairs these photos by index with the returned paths, so the list must
     * hold the uploaded photos in upload order.
     */
    public ArrayList<Photo> selectedPhotos;
    /**
     * Starts empty and becomes the first area's full name when the area list arrives; setAreaName
     * can also overwrite it.
     */
    public String areaName = "";
    public double longitude;//经度
    public double latitude;//纬度
    public int photoCount;
    /**
     * Kept so that onDestroy can stop it; it stays null until startLocation runs.
     */
    public LocationHelper locationHelper;
    public StoreInfo storeDetail;
    public String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION};//申请定位权限才能获取当前位置

    /**
     * Static setter for the given activity's areaName; it only assigns the field and leaves the
     * dropdown title as it is.
     */
    public static void setAreaName(ApplyShopActivity activity, String areaName) {
        activity.areaName = areaName;
    }

    /**
     * Opens an empty form, with the same network check as the overload.
     */
    public static void startAction(Context context) {
        startAction(context, null);
    }

    /**
     * When the network check fails, shows a toast and does not open the page. A null storeDetail
     * is still stored, initView reads it back as null, and no field is prefilled.
     */
    public static void startAction(Context context, StoreInfo storeDetail) {
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(context, ApplyShopActivity.class);
        intent.putExtra("storeDetail", storeDetail);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_shop;
    }

    @Override
    public void initViews() {//门店申请
        presenter = new ApplyShopPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        // The prefill covers only name, phone and business time; address fields and photos start
        // empty either way.
        storeDetail = (StoreInfo) getIntent().getSerializableExtra("storeDetail");
        titleView.setOnIvLeftClickedListener(new ApplyShopTitleBack(this));
        // Caps the photo picker at nine photos.
        selectImageView.setMaxPhoto(9);
        selectImageView.setSelectImageListener(new ApplyShopPhotoCallback(this));
        applayBtn.setOnClickListener(new ApplyShopSubmitClick(this));
        timeView.setOnClickListener(new ApplyShopOpenClick(this));
        selectAddress.setOnClickListener(new ApplyShopTimeClick(this));
        if (storeDetail != null) {
            shopNameEt.setText(storeDetail.getStoreTitle());
            shopPhoneEt.setText(storeDetail.getStorePhone());
            timeView.setText(storeDetail.getBusinessTime());
        }
        // With permission held, location starts at once; otherwise the tip dialog's listener
        // decides what follows.
        if (PermissionHelper.isGranted((Context) this, permissions)) {
            startLocation();
        } else {
            showPermissionTip();
        }
    }

    /**
     * 申请定位权限
     */
    public void requestLocationPermission() {
        // Asks for the same single permission that initView and onActivityResult check, and hands
        // the outcome to ApplyShopPermissionResult.
        PermissionHelper.with(this).permissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                .request(new ApplyShopPermissionResult(this));
    }

    /**
     * 开始监听地理位置
     */
    public void startLocation() {
        // Shows the loading indicator, then creates, initialises and starts a new helper in that
        // order. Each call replaces the reference, so onDestroy stops only the latest helper.
        LoadingHelper.show(this);
        locationHelper = new LocationHelper(this);
        locationHelper.initClient();
        locationHelper.setCallback(new ApplyShopLocationCallback(this));
        locationHelper.startLocation();
    }

    /**
     * 获取地址选择
     */
    public void showAddressPicker() {
        // Hides the keyboard of the detail-address field before the picker pops up.
        hideKeyboard(addressDetailEt);
        PopCityPicker picker = new PopCityPicker();
        // Loads the city data from CityParseHelper.CITY_DATA_JSON; the chosen province, city and
        // district go to ShopAddressPicker.
        picker.init(this, CityParseHelper.CITY_DATA_JSON);
        CityPickerConfig.Builder builder = new CityPickerConfig.Builder();
        builder.setJDCityShowType(CityPickerConfig.ShowType.PRO_CITY_DIS);//三级
        picker.setConfig(builder.build());
        picker.setOnCityItemClickListener(new ShopAddressPicker(this));
        picker.showCityPicker();
    }

    /**
     * 网点时间选择
     */
    private void showTimePicker() {
        DatePickerDialog timePickerView = new DatePickerDialog(this);
        timePickerView.setMode(0);
        timePickerView.setOnTimeSelectListener(new ApplyShopAddressPickListener(this));
        timePickerView.show();
    }

    private void showPermissionTip() {
        PermissionTipDialog dialog = new PermissionTipDialog(this, new ApplyShopPermissionTip(this));
        dialog.show();
    }

    @Override
    public void handleApplyShop() {
        // Opens the result page in store mode before finishing, so the user lands on the review
        // status and not back on the form.
        ApplyResultActivity.startAction(this, ApplyResultActivity.STORE_APPLY_RESULT_KEY);
        finish();
    }

    @Override
    public void handleApplyShopMessage(String str) {
        showToast(str);
    }

    @Override
    public void handleGetAreaList(List<AreaInfo> listBean) {
        // A null or empty list leaves the region dropdown unset.
        if (listBean == null || listBean.size() <= 0) {
            return;
        }
        setupAreaTab(listBean);
    }

    @Override
    public void handleGetAreaListMessage(String str) {
        showToast(str);
    }

    @Override
    public void handleUploadSuccess(List<String> paths) {
        // A null list adds no photos and asks the user to retry.
        if (paths == null) {
            showToast("上传失败，请重新尝试！");
            return;
        }
        // The loop runs over paths and takes photo i for path i, so selectedPhotos must be set and
        // at least as long as paths.
        for (int i = 0; i < paths.size(); i++) {
            selectImageView.addPhoto(new SelectedImage(selectedPhotos.get(i), paths.get(i)));
        }
    }

    @Override
    public void handleUploadFailMessage(String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1025 the permission is checked again. If granted, location starts. If
        // still missing, a long toast shows and the page closes, because the form cannot go on
        // without it.
        if (requestCode == 1025) {
            if (PermissionHelper.isGranted((Context) this, permissions)) {
                startLocation();
            } else {
                ToastUtils.show(this, "缺少权限，无法经行店铺申请", Toast.LENGTH_LONG);
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where startLocation never ran.
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
    }

    @Override
    public void selectTime(String time) {
        timeView.setText(time);
    }

    private void setupAreaTab(List<AreaInfo> listBean) {
        // The first area gives both the tab title and the default areaName. Every area, the first
        // included, becomes a name-and-code option in a single list. For example, areas A, B and C
        // give one tab titled A with the options A, B and C.
        AreaInfo areaInfo = listBean.get(0);
        areaName = areaInfo.adFullName;
        ArrayList<String> titles = new ArrayList<>();
        titles.add(areaInfo.adFullName);
        ArrayList<View> views = new ArrayList<>();
        ViewLeft viewLeft1 = new ViewLeft(this);
        ArrayList<Option> optionsList = new ArrayList<>();
        for (AreaInfo bean : listBean) {
            Option option = new Option(bean.adFullName, bean.adCode);
            optionsList.add(option);
        }
        viewLeft1.setData(optionsList);
        views.add(viewLeft1);
        expandTabView.setupTabs(titles, views);
        viewLeft1.setOnSelectListener(new ApplyShopDropdownListener(this));
    }

    /**
     * 定位权限获取失败提示
     */
    public void showPermissionSettingsDialog(String[] permissions) {
        // Two-button dialog; the permissions passed in are the ones forwarded to the settings
        // screen on confirm.
        GenericDialog.createFullTwoButtonDialog(this, "温馨提示",
                "定位权限获取失败，将无法经行店铺申请，前往设置进行定位授权?", "确认",
                (dialog12, which) -> {
                    dialog12.dismiss();
                    // Confirm dismisses the dialog and then opens the settings for the permission
                    // list; cancel goes to the exit handler.
                    PermissionHelper.openSettings(this, permissions);
                }, "取消",
                new ApplyShopExitDialog(this)).show();
    }
}
