/*
 * Submits a recharge voucher. At least one selected image is required; without one, a toast asks
 * for a photo and nothing is sent. Otherwise the images' URLs, the activity's money amount and the
 * text from the input item are passed to the presenter's submitRecharge.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.view.subpage.RechargeUploadVoucherActivity;

import app.photo.select.SelectedImage;
import app.session.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeVoucherSubmitClickListener implements View.OnClickListener {

    public final RechargeUploadVoucherActivity activity;

    public RechargeVoucherSubmitClickListener(RechargeUploadVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<SelectedImage> images = activity.selectImageView.getSelectImages();

        if (images.size() <= 0) {
            ToastUtils.show(activity, "请选择凭证照片", 1);
        } else {
            // The input text is sent as it is, with no check for emptiness.
            String bankCard = activity.inputItemView.getInputText();

            ArrayList<String> urls = new ArrayList<>();
            for (SelectedImage image : images) {
                urls.add(image.url);
            }
            RechargeUploadVoucherActivity.getPresenter(activity).submitRecharge(urls, activity.money, bankCard);
        }
    }
}
