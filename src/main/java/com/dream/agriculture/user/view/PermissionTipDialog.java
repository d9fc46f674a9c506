/*
 * Dialog that explains permissions before they are used, with a list plus cancel and confirm
 * buttons. The static builders return PermissionItem lists, each item holding a title, an
 * explanation and an icon. A caller returns one of these lists through Callback.getPermissions.
 * Each time the dialog is shown, onShown builds a new adapter, registers PermissionProvider for
 * PermissionItem and fills the list from that callback. init wires the buttons to listener classes
 * built on this dialog. The view fields are filled by PermissionTipDialog_ViewBinding.
 */
package com.dream.agriculture.user.view;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.user.view.itemview.PermissionProvider;

import app.model.request.PermissionItem;
import app.user.listener.PermissionTipCancelListener;
import app.user.listener.PermissionTipConfirmListener;
import app.session.DisplayUtils;
import app.adapter.MultiTypeAdapter;
import app.adapter.MultiTypeAdapter2;
import app.ui.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class PermissionTipDialog extends BaseDialog {

    @BindView(R.id.cancel_btn)
    public TextView cancel;
    @BindView(R.id.confirm_btn)
    public TextView confirm;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public MultiTypeAdapter2<PermissionItem> adapter;
    /**
     * Can be null. onShown then shows an empty list, and the button listeners must check for null
     * themselves.
     */
    public Callback callback;

    public interface Callback {
        /**
         * 取消操作
         */
        void onCancel();

        /**
         * 确认操作
         */
        void onConfirm();

        /**
         * 权限列表
         */
        List<PermissionItem> getPermissions();
    }

    public PermissionTipDialog(@NonNull Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }


    /**
     * Each builder returns a new ArrayList, so a caller can add to or change the result without
     * affecting other calls.
     */
    public static List<PermissionItem> getLocationPermissions(){
        List<PermissionItem> permissions = new ArrayList<>();
        permissions.add(new PermissionItem("定位权限",
                "将在获取登录积分、申请开店、搜索附近店铺等服务中使用", R.mipmap.permission_location_icon));
        return permissions;
    }


    //定位及存储
    public static List<PermissionItem> getLocationAndStoragePermissions(){
        // Location comes first and storage second, and the list shows them in that order.
        List<PermissionItem> permissions = new ArrayList<>();
        permissions.add(new PermissionItem("定位权限",
                "将在获取登录积分、申请开店、搜索附近店铺等服务中使用", R.mipmap.permission_location_icon));

        permissions.add(new PermissionItem("读写权限",
                "将用于获取用户头像、ID、昵称等个人信息及账户信息等服务中使用",
                R.mipmap.permission_write_icon));
        return permissions;
    }

    // 拨号权限
    public static List<PermissionItem> getPhonePermissions(){
        List<PermissionItem> permissions = new ArrayList<>();
        permissions.add(new PermissionItem("拨号权限",
                "将用于跳转系统通话界面，实现拨号等服务中使用。", R.mipmap.permission_phone_icon));
        return permissions;
    }
    public static List<PermissionItem> getCameraPermissions(){
        List<PermissionItem> permissions = new ArrayList<>();
        permissions.add(new PermissionItem("摄像头权限",
                "将用于拍摄图片、人脸识别及扫一扫等功能中使用", R.mipmap.permission_camera_icon));
        return permissions;
    }
    public static List<PermissionItem> getCameraAndAudioPermissions(){
        List<PermissionItem> permissions = new ArrayList<>();
        permissions.add(new PermissionItem("摄像头权限",
                "将用于拍摄图片、人脸识别及扫一扫等功能中使用", R.mipmap.permission_camera_icon));
        permissions.add(new PermissionItem("录音权限",
                "将在人脸识别语音等功能中使用", R.mipmap.permission_radio_icon));
        return permissions;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission;
    }


    @Override
    public int getWidth() {
        // Makes the dialog 50 narrower than the screen width reported by DisplayUtils.
        return DisplayUtils.getScreenWidth(context) - 50;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Returns false for the cancel-on-outside-touch setting.
        return false;
    }

    @Override
    public void onShown() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // This local type pool holds the item-to-provider registration. The field of the same name
        // holds the MultiTypeAdapter2 that keeps the items and is attached to the list.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(PermissionItem.class, new PermissionProvider());
        this.adapter = new MultiTypeAdapter2<>();
        this.adapter.setTypePool(adapter);
        //需要外部设置权限列表
        if (callback != null && callback.getPermissions() != null) {
            this.adapter.setItems(callback.getPermissions());
        }else{
            // With no callback or a null list, an empty list is set instead, so the adapter always
            // has items to read.
            this.adapter.setItems(new ArrayList<PermissionItem>());
        }
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void init() {
        // Each listener gets the dialog itself, so it can reach the dialog's callback field.
        cancel.setOnClickListener(new PermissionTipCancelListener(this));
        confirm.setOnClickListener(new PermissionTipConfirmListener(this));

    }
}
