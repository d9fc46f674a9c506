/*
 * Lets the user buy against a plan record passed in the "data" extra. It shows the record's name
 * and unit price and wires watchers to the price and weight fields. Outside listener objects reach
 * its private permission and dialog methods through static bridges. The sub-order set through
 * setSubOrder is finished in onActivityResult, either by a QR scan result under code 100, which
 * submits it to the presenter, or by the verify-code screen under code 200. A successful submit
 * opens the sub-order detail screen and clears the inputs.
 */
package com.dream.agriculture.buygoods;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dream.agriculture.R;
import app.buygoods.model.PlanOrder;
import app.buygoods.model.PlanRecord;
import app.buygoods.model.PlanSubOrder;
import app.buygoods.planorder.contract.AddSubOrderContract;
import app.buygoods.ui.BuyGoodsCameraDialogListener;
import app.buygoods.ui.BuyGoodsDetailBackListener;
import app.buygoods.ui.BuyGoodsPermissionListener;
import app.buygoods.ui.BuyGoodsPriceWatcher;
import app.buygoods.ui.BuyGoodsSubmitClickListener;
import app.buygoods.ui.BuyGoodsVerifyDialogListener;
import app.buygoods.ui.BuyGoodsWeightWatcher;
import com.dream.agriculture.buygoods.presenter.CreatePlanOrderSubOrderPresenter;
import app.home.provider.PriceUtils;
import app.services.NetworkUtils;
import com.mivaro.library.base.BaseMvpActivity;
import app.session.ToastUtils;
import com.mivaro.library.view.MoneyEditText;
import com.mivaro.library.view.TitleView;
import app.ui.widget.GenericDialog;
import lib.permission.PermissionHelper;

public class BuyGoodsDetailActivity extends BaseMvpActivity<CreatePlanOrderSubOrderPresenter> implements AddSubOrderContract.View2 {
    @BindView(R.id.tv_title)
    public TitleView titleView;
    @BindView(R.id.tv_submit)
    public TextView mSubmitBtn;
    @BindView(R.id.edit_money)
    public TextView mMoneyEt;
    @BindView(R.id.unitPrice)
    public MoneyEditText unitPrice;
    @BindView(R.id.edit_weight)
    public MoneyEditText mWeightEt;
    @BindView(R.id.edit_name)
    public TextView mNameEt;
    @BindView(R.id.edit_tip)
    public EditText mTipEt;

    public PlanRecord goods;
    /**
     * Stays null until setSubOrder assigns it; while null, a returned QR scan ends in the error
     * toast, and the QR and verify screens receive null.
     */
    public PlanOrder subOrder;

    public static PlanRecord getGoods(BuyGoodsDetailActivity activity) {
        return activity.goods;
    }

    public static PlanOrder getSubOrder(BuyGoodsDetailActivity activity) {
        return activity.subOrder;
    }

    public static PlanOrder setSubOrder(BuyGoodsDetailActivity activity, PlanOrder subOrder) {
        activity.subOrder = subOrder;
        return subOrder;
    }

    /**
     * These static bridges give listener classes access to the private requestCameraPermission and
     * showPermissionDialog methods.
     */
    public static void requestCameraPermissionFrom(BuyGoodsDetailActivity activity) {
        activity.requestCameraPermission();
    }

    public static void showPermissionDialogFrom(BuyGoodsDetailActivity activity) {
        activity.showPermissionDialog();
    }

    public static BuyGoodsDetailActivity getActivity(BuyGoodsDetailActivity activity) {
        return activity;
    }

    public static BuyGoodsDetailActivity getActivityCopy(BuyGoodsDetailActivity activity) {
        return activity;
    }

    /**
     * Asks for the camera permission only; BuyGoodsPermissionListener receives the outcome.
     */
    private void requestCameraPermission() {
        PermissionHelper.with(this)
                .permissions(new String[]{Manifest.permission.CAMERA})
                .request(new BuyGoodsPermissionListener(this));
    }

    /**
     * Clears weight, money and note, and leaves the unit price and name that come from the record.
     */
    private void clearInputs() {
        mWeightEt.setText("");
        mMoneyEt.setText("");
        mTipEt.setText("");
    }

    /**
     * Confirm goes to BuyGoodsCameraDialogListener and cancel to BuyGoodsVerifyDialogListener, so
     * both paths end in a receive method.
     */
    private void showPermissionDialog() {
        GenericDialog.createTwoButtonDialog(this, "温馨提示", "通过相机权限以后我们才可以使用相机扫描二维码收货，否则智能使用验证码收货，前往设置进行相机授权？",
                "授权",
                new BuyGoodsCameraDialogListener(this),
                "取消", new BuyGoodsVerifyDialogListener(this)).show();
    }

    public static void startAction(Context context, PlanRecord goods) {
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", 0);
            return;
        }

        Intent intent = new Intent(context, BuyGoodsDetailActivity.class);

        intent.putExtra("data", goods);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        presenter = new CreatePlanOrderSubOrderPresenter();
    }

    @Override
    public void setUpViews() {
        super.setUpViews();
        goods = (PlanRecord) getIntent().getSerializableExtra("data");
        // The return matters because every line below dereferences goods; an extra holding another
        // type would fail at the cast instead.
        if (null == goods) {
            showToast("出现未知错误");
            finish();
            return;
        }

        // The record's unit price, in cents, is shown in yuan.
        unitPrice.setText(PriceUtils.formatYuan(goods.getUnitPrice()));

        mNameEt.setText(goods.getActvar());

        titleView.setTitle("买货");
        titleView.setOnIvLeftClickedListener(new BuyGoodsDetailBackListener(this));

        unitPrice.setListener(new BuyGoodsWeightWatcher(this));
        mWeightEt.setListener(new BuyGoodsPriceWatcher(this));


        mSubmitBtn.setText("提交订单");
        mSubmitBtn.setOnClickListener(new BuyGoodsSubmitClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.buy_good_view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 100 with RESULT_OK and data: the marker value "VerifyCode" only clears inputs, and
        // a non-empty code with a sub-order present is stored, marked type "1" and submitted. Null
        // data does nothing.
        if (100 == requestCode && RESULT_OK == resultCode) {
            if (null != data) {
                String qrCode = data.getStringExtra("scanResult");
                if (TextUtils.equals(qrCode, "VerifyCode")) {
                    // 再次清空输入框
                    clearInputs();
                } else if (null != subOrder && !TextUtils.isEmpty(qrCode)) {
                    subOrder.setQrCode(qrCode);
                    subOrder.setType("1");
                    presenter.addPlanOrderSubOrder(subOrder);
                } else {
                    showToast("二维码错误");
                }
            }
        } else if (200 == requestCode && RESULT_OK == resultCode) {
            // 再次清空输入框
            clearInputs();
        }

        // This is a separate if, so it runs for code 1025 whatever the result code. Permission is
        // rechecked: granted opens the QR scanner under 100, otherwise the verify-code screen
        // opens under 200.
        if (1025 == requestCode) {
            boolean hasPermission = PermissionHelper.isGranted((Context) this, new String[]{Manifest.permission.CAMERA});
            if (hasPermission) {
                QrCodeDefineActivity.startAction(this, 100, subOrder);
            } else {
                VerifyCodeConfirmBuyActivity.startAction(this, 200, subOrder);
                ToastUtils.show(this, "我们已为您智能切换到验证码收货", 0);
            }
        }
    }

    @Override
    public void handleAddPlanOrderSubOrder(PlanSubOrder order) {
        // A non-null order opens its detail screen in "buy" mode and clears the inputs; null shows
        // a failure toast.
        if (null != order) {
            PlanOrderSubOrderDetailActivity.startAction(this, "buy", order);
            clearInputs();
        } else {
            showToast("请求失败");
        }
    }

    @Override
    public void handleFail(String msg) {
        showToast(msg);
    }
}
