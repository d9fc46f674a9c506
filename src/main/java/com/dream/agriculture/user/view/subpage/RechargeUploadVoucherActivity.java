/*
 * Lets the user attach payment-proof pictures and a short note for a recharge of a fixed amount.
 * The amount arrives in the intent under "money" from RechargeActivity and is shown at the top.
 * Picking photos, going back and submitting are handled by listener objects that hold this
 * activity. The presenter answers through RechargeContract.View: uploaded image strings are paired
 * with the picked photos, and the recharge outcome opens PayResultActivity before this screen
 * closes.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.PayResultActivity;
import com.dream.agriculture.user.presenter.RechargePresenter;
import com.dream.agriculture.user.view.InputItemView;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;
import com.mivaro.library.view.selectphoto.SelectImageView;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.home.provider.PriceUtils;
import app.model.EmptyResponse;
import app.user.contract.RechargeViewUtils;
import app.user.contract.RechargeContract;
import app.ui.shop.RechargeVoucherBackListener;
import app.ui.shop.RechargeVoucherSubmitClickListener;
import app.ui.shop.RechargeVoucherPhotoSelectListener;
import app.model.ApplyResultItem;
import app.photo.select.SelectedImage;
import app.base.MvpPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RechargeUploadVoucherActivity extends BaseMvpActivity<RechargePresenter> implements RechargeContract.View {
    /**
     * 标题
     */
    @BindView(R.id.ttv_upload_voucher_Title)
    public TitleView title;
    /**
     * 提交按钮
     */
    @BindView(R.id.tv_Login)
    public View uploadBtn;
    /**
     * 金额
     */
    @BindView(R.id.tv_top_money)
    public TextView tvTopMoney;
    /**
     * 图片选择View
     */
    @BindView(R.id.select_photo)
    public SelectImageView selectImageView;
    /**
     * 备注
     */
    @BindView(R.id.input_phone)
    public InputItemView inputItemView;

    /**
     * Photos last handed over through setPhotos; handleUploadSuccess reads them by index alongside
     * the upload results.
     */
    public ArrayList<Photo> photos;
    /**
     * Recharge amount taken from the intent in setupViews; it is 0 when the extra is missing.
     */
    public long money;


    /**
     * Both getters return the same presenter instance, typed as the base MvpPresenter.
     */
    public static MvpPresenter getRechargePresenter(RechargeUploadVoucherActivity activity) {
        return activity.presenter;
    }

    public static MvpPresenter getVoucherPresenter(RechargeUploadVoucherActivity activity) {
        return activity.presenter;
    }

    /**
     * Stores the list on the activity and returns that same list.
     */
    public static ArrayList setPhotos(RechargeUploadVoucherActivity activity, ArrayList photos) {
        activity.photos = photos;
        return photos;
    }

    @Override
    public void initViews() {
        presenter = new RechargePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_upload_voucher;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        /**
         * 获取金额
         */
        money = getIntent().getLongExtra("money",0);
        // The stored long is boxed and formatted by PriceUtils.formatYuan, then wrapped in the
        // label text and the yuan suffix.
        tvTopMoney.setText("充值金额"+ PriceUtils.formatYuan(Long.valueOf(money))+"元");
        // The note is optional and limited to 20 characters.
        inputItemView.setHint("备注（选填）");
        inputItemView.setInputMaxLength(20);
        title.setOnIvLeftClickedListener(new RechargeVoucherBackListener(this));
        uploadBtn.setOnClickListener(new RechargeVoucherSubmitClickListener(this));
        selectImageView.setSelectImageListener(new RechargeVoucherPhotoSelectListener(this));
        selectImageView.setMaxPhoto(1);
        selectImageView.setMaxPhoto(9);
    }

    @Override
    public void handleAccountRechargeSuccess() {
        // Posting an EmptyResponse on the default EventBus lets any subscriber react; the amount
        // and a success flag then go to PayResultActivity, and this screen is closed.
        EventBus.getDefault().post(new EmptyResponse());
        PayResultActivity.startAction(this,"recharge",Long.valueOf(money), true);
        finish();
    }

    @Override
    public void handleAccountRechargeFailMessage(String message) {
        // The failure path opens the result screen as a failure, with the amount and the message,
        // then closes this one.
        PayResultActivity.startAction(this,"recharge",Long.valueOf(money), message, false);
        finish();
    }

    @Override
    public void handleRechargeKnowSuccess(List<ApplyResultItem> data) {
        RechargeViewUtils.showResultList(this,data);
    }

    @Override
    public void handleRechargeKnowFailMessage(String message) {
        RechargeViewUtils.showFailMessage(this,message);
    }

    @Override
    public void handleUploadSuccess(List<String> data) {
        // Pairs each returned string with the photo at the same index, so photos must hold at
        // least data.size() entries in matching order; for example, two results use photos 0 and
        // 1.
        for (int i = 0; i < data.size(); i++) {
            selectImageView.addImage(new SelectedImage(photos.get(i), data.get(i)));
        }
    }

    @Override
    public void handleUploadFailMessage(String message) {
        // Upload failures only show the message; the selected images are left unchanged.
        showToast(message);
    }
}
