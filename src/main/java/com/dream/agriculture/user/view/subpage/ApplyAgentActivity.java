/*
 * Runs the agent-application form. It opens either blank, filled from the stored user, or
 * pre-filled from an ApplyDetail passed as an intent extra. applyType records the chosen kind and
 * is set from the detail and the radio group. Photo uploads report back through
 * handleUploadSuccess, which pairs each returned attachment with the local photo at the same
 * index. A successful application opens ApplyResultActivity and closes this screen.
 */
package com.dream.agriculture.user.view.subpage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.ApplyAgentPresenter;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;
import com.mivaro.library.view.selectphoto.SelectImageView;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.model.request.ApplyDetail;
import app.user.contract.ApplyAgentContract;
import app.ui.shop.ApplyAgentBackListener;
import app.ui.shop.ApplyAgentSubmitClickListener;
import app.ui.shop.ApplyAgentRadioListener;
import app.ui.shop.ApplyAgentPhotoSelectListener;
import app.services.NetworkUtils;
import user.store.UserStoreAccess;
import app.photo.select.SelectedImage;
import app.session.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyAgentActivity extends BaseMvpActivity<ApplyAgentPresenter> implements ApplyAgentContract.View {
    /**
     * Defaults to "2", the value that checks R.id.agent when the form is pre-filled.
     */
    public String applyType = "2";
    @BindView(R.id.applay_agent)
    public TextView applayAgent;
    @BindView(R.id.ttv_ApplyAgentBar)
    public TitleView ttvApplyAgentBar;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.input_name)
    public TextView nameView;
    @BindView(R.id.phone)
    public TextView phoneView;
    @BindView(R.id.select_photo)
    public SelectImageView selectImageView;


    /**
     * Must be at least as long as the attachment list handed to handleUploadSuccess, because both
     * are read with the same index.
     */
    public ArrayList<Photo> selectPhotoList;

    public ApplyDetail applyDetail;

    /**
     * Unlike the overload with an ApplyDetail, this one performs no network check.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, ApplyAgentActivity.class);
        context.startActivity(intent);
    }

    public static void startAction(Context context, ApplyDetail applyDetail) {
        boolean networkAvailableLoose = NetworkUtils.isNetworkAvailableLoose(context);
        if (!networkAvailableLoose) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(context, ApplyAgentActivity.class);
        intent.putExtra("applyDetail", applyDetail);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.apply_agent_activity;
    }

    @Override
    public void initViews() {
        presenter = new ApplyAgentPresenter();
    }

    @Override
    public void initWidgets() {
        super.initWidgets();
        // A missing extra gives null, and the form then falls back to the stored user's phone and
        // name.
        applyDetail = (ApplyDetail) getIntent().getSerializableExtra("applyDetail");
        ttvApplyAgentBar.setOnIvLeftClickedListener(new ApplyAgentBackListener(this));
        if (applyDetail != null) {
            phoneView.setText(applyDetail.getApplyPhone());
            nameView.setText(applyDetail.getApplyUserName());
            applyType = applyDetail.getApplyType();
            // Any type other than "2", including null, checks R.id.puchbu.
            if (TextUtils.equals(applyDetail.getApplyType(), "2")) {
                radioGroup.check(R.id.agent);
            } else {
                radioGroup.check(R.id.puchbu);

            }
        } else {
            String userPhone = UserStoreAccess.getUserStore().getUserPhone();
            phoneView.setText(userPhone);
            nameView.setText(UserStoreAccess.getUserStore().getUserName());

        }
        applayAgent.setOnClickListener(new ApplyAgentSubmitClickListener(this));
        radioGroup.setOnCheckedChangeListener(new ApplyAgentRadioListener(this));

        // Limits the picker to 9 photos.
        selectImageView.setMaxPhoto(9);
        selectImageView.setSelectImageListener(new ApplyAgentPhotoSelectListener(this));

    }

    @Override
    public void handleApplyAgent() {
        // "agent" tells the result screen which kind of application succeeded.
        ApplyResultActivity.startAction(this, "agent");
        finish();
    }

    @Override
    public void handleApplyAgentMessage(String message) {
        showToast(message);
    }

    @Override
    public void handleUploadSuccess(List<String> attachsList) {
        // Pairs attachment i with photo i. For example, 3 attachments and 2 photos would throw
        // IndexOutOfBoundsException on the third.
        for (int i = 0; i < attachsList.size(); i++) {
            selectImageView.addImage(new SelectedImage(selectPhotoList.get(i),attachsList.get(i)));
        }
    }

    @Override
    public void handleUploadFailMessage(String errorMessage) {

    }
}
