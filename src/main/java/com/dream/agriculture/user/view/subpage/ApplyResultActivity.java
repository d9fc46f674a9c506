/*
 * Shows the result of an agent or store application. The "type" extra set in startAction decides
 * whether initView asks the presenter for the agent detail or the store detail. The matching
 * success callback then fills the title bar, icon, status title, message and bottom button. Each
 * success callback keeps any non-null detail it receives, but only paints the screen when
 * resultType equals its own key. An approved store also starts a content load, and the first item
 * of that load rewrites the contact line. handleFailMessage shows its text as a toast, while
 * handleContensUnitFail does nothing.
 */
package com.dream.agriculture.user.view.subpage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.ApplyResultPresenter;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.model.request.ApplyDetail;
import app.model.request.StoreInfo;
import app.user.contract.ContentUnitContract;
import app.ui.shop.ApplyResultBackListener;
import app.ui.shop.ApplyResultClickListener;
import app.model.ApplyResultItem;

import java.util.List;

/**
 * 用于代理，门店申请结果提醒页面
 */
public class ApplyResultActivity extends BaseMvpActivity<ApplyResultPresenter> implements ContentUnitContract.View {

    /**
     * Values for the "type" extra. The agent key selects the agent branch. Any other value loads
     * the store detail, but only the store key lets handlesSoreDetailSuccess paint it, so other
     * values leave the screen as the layout draws it.
     */
    public static final String AGENT_APPLY_RESULT_KEY = "agent";
    public static final String STORE_APPLY_RESULT_KEY = "store";

    @BindView(R.id.ttv_ApplyResultBar)
    public TitleView ttvApplyResultBar;
    @BindView(R.id.applay_end)
    public TextView applayEnd;
    @BindView(R.id.result_content)
    public TextView resultContent;
    @BindView(R.id.result_known)
    public TextView resultKnown;
    @BindView(R.id.result_title)
    public TextView resultTitle;
    @BindView(R.id.result_img)
    public ImageView resultImg;

    /**
     * Set only by the two success callbacks, and only with non-null values; both stay null until a
     * detail arrives.
     */
    public ApplyDetail agentDetail;
    public StoreInfo storeDetail;
    /**
     * Copied from the "type" extra in initView. It is null when the extra is absent, and that
     * sends the page down the store-loading path.
     */
    public String resultType;

    /**
     * Puts the type under the "type" key, which initView reads back; pass one of the two keys
     * above.
     */
    public static void startAction(Context context, String type) {
        Intent intent = new Intent(context, ApplyResultActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.apply_result_activity;
    }

    @Override
    public void initViews() {
        // initView calls the presenter, so it must already exist by then; the order of these two
        // hooks comes from the base activity.
        presenter = new ApplyResultPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        // Read before the load calls so that the success callbacks can compare against it.
        resultType = getIntent().getStringExtra("type");
        ttvApplyResultBar.setOnIvLeftClickedListener(new ApplyResultBackListener(this));
        // Agent type loads the agent detail; every other type, store included, loads the store
        // detail.
        if (AGENT_APPLY_RESULT_KEY.equals(resultType)) {
            presenter.loadAgentDetail();
        } else {
            presenter.loadStoreDetail();
        }
        applayEnd.setOnClickListener(new ApplyResultClickListener(this));
    }

    @Override
    public void handleFailMessage(String str) {
        showToast(str);
    }

    @Override
    public void handlesAgentDetailSuccess(ApplyDetail detail) {
        // A null detail leaves agentDetail and every view unchanged.
        if(detail == null){
            return;
        }
        agentDetail = detail;
        if(AGENT_APPLY_RESULT_KEY.equals(resultType)){
            // Role word for the title and the approval message. Apply types "2" and "3" get a
            // fixed word, and any other type leaves it empty. For example, type "1" formats the
            // title with "" and shows only the suffix.
            String result = "";
            if(TextUtils.equals(detail.getApplyType(),"2")||TextUtils.equals(detail.getApplyType(),"3")){
                result = "采购商";
            }
            ttvApplyResultBar.setTitle(String.format("%s审核结果",result));
            resultImg.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.jinjiren_icon));
            // An unknown status falls to default, so only the title bar and icon change.
            switch (detail.getAskStatus()){
                case "0"://等待审核
                    resultTitle.setTextColor(ContextCompat.getColor(this,R.color.colorAccent));
                    resultTitle.setText("审核中");
                    resultContent.setText("正在等待管理员审核，请等待...");
                    applayEnd.setText("返回主页");
                    break;
                case "1"://审核通过
                    resultTitle.setTextColor(ContextCompat.getColor(this,R.color.colorAccent));
                    resultTitle.setText("已拥有");
                    resultContent.setText(String.format("您已是%s，返回主页采购你想要的东西吧",result));
                    applayEnd.setText("返回主页");
                    break;
                case "2"://审核失败
                    resultTitle.setTextColor(ContextCompat.getColor(this,R.color.color_D9002B));
                    resultTitle.setText("审核不通过");
                    // Uses the reviewer's note as the reason; a null or empty note shows a fixed
                    // placeholder reason instead.
                    if(!TextUtils.isEmpty(detail.getAskCheckIdea())){
                        resultContent.setText("原因："+detail.getAskCheckIdea());
                    }else {
                        resultContent.setText("原因：未给出不通过原因");
                    }
                    applayEnd.setText("重新申请");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void handlesSoreDetailSuccess(StoreInfo storeInfo) {
        // A null detail leaves storeDetail and every view unchanged.
        if(storeInfo == null){
            return;
        }
        storeDetail = storeInfo;
        //门店申请
        if(STORE_APPLY_RESULT_KEY.equals(resultType)){
            ttvApplyResultBar.setTitle("门店审核结果");
            resultImg.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.store_icon));
            //此处当状态为禁用、整改时，此页面相关业务逻辑提示相关信息
            switch (storeInfo.getStoreStatus()){
                case "0"://等待审核
                    resultTitle.setTextColor(ContextCompat.getColor(this,R.color.colorAccent));
                    resultTitle.setText("审核中");
                    resultContent.setText("正在等待管理员审核，请等待...");
                    applayEnd.setText("返回主页");
                    break;
                case "1"://通过
                    resultTitle.setTextColor(ContextCompat.getColor(this,R.color.colorAccent));
                    resultTitle.setText("已拥有");
                    resultContent.setText("您的乡店已成功入驻，请等待工作人员和您沟通店铺的维护事宜。");
                    // The fixed contact line is set first so that text stays if the content load
                    // fails or returns nothing.
                    resultKnown.setText("若有问题可联系：13000000000（微信同号）");
                    applayEnd.setText("返回主页");
                    // Loads the content units, whose contact line replaces the fixed one.
                    presenter.loadContents();
                    break;
                case "2"://失败
                    resultTitle.setTextColor(ContextCompat.getColor(this,R.color.color_D9002B));
                    resultTitle.setText("审核不通过");
                    // Shows the store message as the reason, or a placeholder reason when the
                    // message is null or empty.
                    if(!TextUtils.isEmpty(storeInfo.getStoreMsg())){
                        resultContent.setText("原因："+storeInfo.getStoreMsg());
                    }else {
                        resultContent.setText("原因：未给出不通过原因");
                    }
                    applayEnd.setText("重新申请");
                    break;
                case "3"://整改中
                    resultTitle.setTextColor(ContextCompat.getColor(this,R.color.color_D9002B));
                    resultTitle.setText("整改中");
                    resultContent.setText("请耐心等待整改结束");
                    applayEnd.setText("返回主页");
                    break;
                case "4"://禁用
                    resultTitle.setTextColor(ContextCompat.getColor(this,R.color.color_D9002B));
                    resultTitle.setText("您已被禁用");
                    resultContent.setText("请联系客服咨询禁用原因");
                    applayEnd.setText("返回主页");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void handleContensUnit(List<ApplyResultItem> listBean) {
        // A null or empty list keeps the fixed contact line from the approved-store branch.
        if(listBean==null||listBean.size() == 0){
            return;
        }
        // Only the first item's value is used, placed on a second line of the contact text.
        resultKnown.setText(String.format("若有问题可联系:" + "\n%s(微信同号)",listBean.get(0).value));
    }

    /**
     * Failure is ignored, leaving the fixed contact line in place.
     */
    @Override
    public void handleContensUnitFail(String str) {

    }
}
