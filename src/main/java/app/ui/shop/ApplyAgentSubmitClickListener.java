/*
 * Validates the agent application form and submits it, with repeated taps filtered by the
 * NoDoubleClickListener base. Checks run on the name, then the phone, then the photos, and the
 * first failure shows a toast so that nothing is sent. On success the presenter's applyAgent
 * receives the phone, the applyType set by ApplyAgentRadioListener, the name, and the selected
 * images' URLs.
 */
package app.ui.shop;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.user.view.subpage.ApplyAgentActivity;

import app.ui.widget.click.NoDoubleClickListener;
import app.photo.select.SelectedImage;

import java.util.ArrayList;
import java.util.List;

public class ApplyAgentSubmitClickListener extends NoDoubleClickListener {

    public final ApplyAgentActivity activity;

    public ApplyAgentSubmitClickListener(ApplyAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String name = activity.nameView.getText().toString().trim();
        String phone = activity.phoneView.getText().toString().trim();
        List<SelectedImage> images = activity.selectImageView.getSelectImages();

        if (TextUtils.isEmpty(name)) {
            activity.showToast("姓名不能为空");
        } else if (TextUtils.isEmpty(phone)) {
            activity.showToast("手机号不能为空");
        } else if (phone.length() != 11) {
            activity.showToast("手机号格式不正确");
        } else {
            if (images.size() <= 0) {
                activity.showToast("请上传现场照片");
            } else {
                // URLs are collected in the same order as the selected images.
                List<String> urls = new ArrayList<>();
                for (SelectedImage image : images) {
                    urls.add(image.url);
                }
                ApplyAgentActivity.getPresenter(activity).applyAgent(phone, activity.applyType, name, urls);
            }
        }
    }
}
