/*
 * Lets the user choose a store for one chosen goods specification, using the device location when
 * allowed. The intent supplies the goods and the specification index. loadData then either runs
 * the permission request or first shows a tip dialog. The static pass-through methods let the
 * listener and callback classes in app.agent drive the private steps: request permission, locate,
 * prompt for settings, or fall back. Every path ends in requestShopList. That method sends the
 * specification id, coordinates and user id to the presenter, and handleAgentShopList fills the
 * list.
 */
package com.dream.agriculture.agent;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.dream.agriculture.agent.presenter.AgentShopListPresenter;
import com.dream.agriculture.cynetra.goodorder.view.ShopInfoProvider;
import com.dream.agriculture.user.view.PermissionTipDialog;
import com.mivaro.library.base.BaseListMvpActivity;

import app.agent.model.StoreInfo;
import agent.contract.ShopListContract;
import app.agent.ShopPermissionListener;
import app.agent.PermissionRequestCallback;
import app.agent.OpenSettingsClickListener;
import app.agent.DialogDismissListener;
import app.agent.ShopLocationCallback;
import app.goods.model.GoodsDetailBean;
import app.goods.model.GoodsItem;
import app.services.LocationHelper;
import app.adapter.MultiTypeAdapter;
import user.store.UserStore;
import app.ui.widget.GenericDialog;
import app.ui.widget.loading.LoadingHelper;
import app.session.ToastUtils;
import lib.permission.PermissionHelper;

import java.util.List;

public class AgentShopListActivity extends BaseListMvpActivity<AgentShopListPresenter>
    implements ShopListContract.ShopListViewCallback {
    /**
     * Intent extra keys written by startAct and read back in parseIntent.
     */
    public static final String GOODS_INFO = "GOODS_INFO";
    public static final String STANDARD_POSITION = "STANDARD_POSITION";

    public GoodsItem goodsInfo;
    /**
     * Index into goodsInfo.getDetails(). parseIntent sets it to -1 when the extra is missing, so
     * callers should launch through startAct, which always supplies it.
     */
    public int standardPosition = 0;

    /**
     * 需要请求的定位权限
     */
    public String[] locationPermissions =
        {Manifest.permission.ACCESS_FINE_LOCATION};

    public int selectedIndex = 0;
    /**
     * Null until startLocationAndQuery runs. onDestroy stops it only if it was created.
     */
    public LocationHelper locationHelper;

    public static final void startAct(Context context, GoodsItem goodsInfo, int standardPosition) {
        Intent intent = new Intent(context, AgentShopListActivity.class);

        intent.putExtra(GOODS_INFO, goodsInfo);
        intent.putExtra(STANDARD_POSITION, standardPosition);
        context.startActivity(intent);
    }

    /**
     * These static helpers expose private members to the separate listener and callback classes.
     */
    public static void showGoSettingDialogFor(AgentShopListActivity activity, String[] permissions) {
        activity.showGoSettingDialog(permissions);
    }

    public static String[] getLocationPermissions(AgentShopListActivity activity) {
        return activity.locationPermissions;
    }

    public static void startLocationCheck(AgentShopListActivity activity) {
        activity.startLocationAndQuery();
    }

    public static void requestLocationFlow(AgentShopListActivity activity) {
        activity.requestLocationPermission();
    }

    public static void showNoLocationToast(AgentShopListActivity activity) {
        activity.showNoLocationPermission();
    }

    /**
     * Parameters come in as (longitude, latitude) but are passed on as (latitude, longitude). For
     * example, queryShopsAt(a, 120.1, 30.2) calls requestShopList(30.2, 120.1).
     */
    public static void queryShopsAt(AgentShopListActivity activity, double longitude, double latitude) {
        activity.requestShopList(latitude, longitude);
    }

    public static LocationHelper getLocationHelper(AgentShopListActivity activity) {
        return activity.locationHelper;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        setIvLeftClicked();
        setTitle("选择门店");
        MultiTypeAdapter adpater = new MultiTypeAdapter();
        // Each StoreInfo row is drawn by ShopInfoProvider, which receives the goods and the chosen
        // specification index.
        adpater.register(StoreInfo.class, new ShopInfoProvider(this, goodsInfo, standardPosition));
        initList(adpater, null, null, true);
    }

    @Override
    public void loadData() {
        super.loadData();
        boolean hashPermission = PermissionHelper.isGranted(this, locationPermissions);
        if (hashPermission) {
            // Even when permission is already granted, it goes through the request, so
            // PermissionRequestCallback decides the next step.
            requestLocationPermission();
        } else {
            showPermissionTip();
        }
    }

    @Override
    public void initViews() {
        presenter = new AgentShopListPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        goodsInfo = (GoodsItem) intent.getSerializableExtra(GOODS_INFO);
        standardPosition = intent.getIntExtra(STANDARD_POSITION, -1);
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        PermissionHelper.with(this)
            .permissions(locationPermissions)
            .request(new PermissionRequestCallback(this));
    }

    /**
     * 显示定位权限提示
     */
    private void showPermissionTip() {
        PermissionTipDialog permissionTipDialog = new PermissionTipDialog(this, new ShopPermissionListener(this));
        permissionTipDialog.show();
    }

    /**
     * 没有权限定位
     */
    private void showNoLocationPermission() {
        // Falls back to coordinates (0, 0) so a store list is still requested without a location.
        requestShopList(0, 0);
        ToastUtils.show(this, "没有定位权限,将无法获取附近店铺信息", 1);
    }

    /**
     * 引导前往设置进行定位授权
     */
    private void showGoSettingDialog(String[] permissions) {
        GenericDialog.create(this, "温馨提示",
            "通过定位授权以后才能帮您查找就近的商品店铺,前往设置进行定位授权?",
            "授权", new OpenSettingsClickListener(this, permissions), "取消", new DialogDismissListener(this)).show();
    }

    /**
     * 请求店铺列表
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void requestShopList(double latitude, double longitude) {
        // Hides the loading shown by startLocationAndQuery. On the no-permission path nothing was
        // shown, and the call still runs.
        LoadingHelper.hide();

        // standardPosition selects which specification's detail id is queried.
        GoodsDetailBean selectedDetail = goodsInfo.getDetails().get(standardPosition);

        presenter.requestShopList(selectedDetail.getGoodsDetailId(), latitude, longitude,
            UserStore.getInstance().getUserId());
    }

    /**
     * 开始定位
     */
    private void startLocationAndQuery() {
        // The loading indicator stays up until requestShopList hides it.
        LoadingHelper.show(this);
        locationHelper = new LocationHelper(this);
        locationHelper.initClient();
        locationHelper.setCallback(new ShopLocationCallback(this));
        locationHelper.startLocation();
    }

    /**
     * 请求店铺列表结果
     */
    @Override
    public void handleAgentShopList(List<StoreInfo> storeInfoList) {
        // Null is treated as "out of stock" and shows the error layout. A non-null list, even an
        // empty one, replaces the current rows.
        if (storeInfoList == null) {
            showErrorLayout(3, "暂时缺货哦");
        } else {
            clearListData();
            addListData(storeInfoList);
        }
    }

    @Override
    public void onReload() {
        //确认定位权限
        requestLocationPermission();
    }

    @Override
    public void handleFailMsg(String msg) {
        showToast(msg);
    }

    /**
     * Left empty: the whole list comes from one request, with no further pages.
     */
    @Override
    public void onLoadMore(int page) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return with request code 1025, permission is checked again: granted starts location,
        // denied falls back to the (0, 0) query.
        if (requestCode == 1025) {
            boolean hashPermission = PermissionHelper.isGranted(this, locationPermissions);
            if (hashPermission) {
                startLocationAndQuery();
            } else {
                showNoLocationPermission();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }

    }
}
