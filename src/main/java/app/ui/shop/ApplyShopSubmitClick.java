/*
 * Validates the shop application form on a debounced tap and, if every check passes, builds a
 * StoreSubmit from the form and the stored coordinates and hands it to the presenter. Checks run
 * in a fixed order and only the first failure is shown as a toast, so the user fixes one field at
 * a time.
 */
package app.ui.shop;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.user.presenter.ApplyShopPresenter;
import com.dream.agriculture.user.view.subpage.ApplyShopActivity;

import app.model.request.StoreSubmit;
import app.session.CardNumberFormatter;
import app.ui.widget.click.SafeClickListener;
import app.photo.select.SelectedImage;

import java.util.ArrayList;
import java.util.List;

/** 提交按钮 */
public class ApplyShopSubmitClick extends SafeClickListener {

    public final ApplyShopActivity activity;

    public ApplyShopSubmitClick(ApplyShopActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onSafeClick(View v) {
        String timeStr = activity.timeView.getText().toString();
        String detailStr = activity.addressDetailEt.getText().toString();
        String nameStr = activity.shopNameEt.getText().toString();
        String phoneStr = activity.shopPhoneEt.getText().toString();
        List<SelectedImage> imageList = activity.selectImageView.getSelectImages();
        // Order of checks: hours, phone presence, phone format, address, name, then photos; for
        // example, an empty name with no photos reports only the name.
        if (TextUtils.isEmpty(timeStr)) {
            activity.showToast("营业时间不能为空");
        } else if (TextUtils.isEmpty(phoneStr)) {
            activity.showToast("门店联系电话不能为空");
        } else if (!CardNumberFormatter.isValidPhone(phoneStr)) {
            activity.showToast("手机号格式不正确");
        } else if (TextUtils.isEmpty(detailStr)) {
            activity.showToast("门店具体地址不能为空");
        } else if (TextUtils.isEmpty(nameStr)) {
            activity.showToast("门店名称不能为空");
        } else if (imageList != null && imageList.size() > 0) {
            StoreSubmit model = new StoreSubmit();
            model.latitude = activity.latitude;
            model.longitude = activity.longitude;
            model.businessTime = timeStr;
            // The picked area name is joined directly to the typed detail, with no separator
            // between them.
            model.storeAddress = activity.areaName + detailStr;
            model.storePhone = phoneStr;
            model.storeTitle = nameStr;
            // Only each image's url field is sent, in the order the image view returns them.
            ArrayList<String> urls = new ArrayList<>();
            for (SelectedImage photo : imageList) {
                urls.add(photo.url);
            }
            model.storeUrl = urls;
            ((ApplyShopPresenter) ApplyShopActivity.getPresenter(activity)).applyShop(model);
        } else {
            activity.showToast("请上传门店照片");
        }
    }
}
