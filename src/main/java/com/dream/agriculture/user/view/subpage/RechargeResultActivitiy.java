/*
 * Displays the outcome of a transaction: a title and a body text passed in by the caller, under a
 * fixed heading. startAction puts both strings in the intent, and setupViews reads them back by
 * the same keys. The back icon and the finish button are handed to listener objects that hold this
 * activity. No presenter is created, since initViews is empty.
 */
package com.dream.agriculture.user.view.subpage;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.ui.shop.RechargeResultBackListener;
import app.ui.shop.RechargeResultClickListener;
import app.services.NetworkUtils;
import app.session.ToastUtils;

public class RechargeResultActivitiy extends BaseMvpActivity {

    @BindView(R.id.applay_end)
    public TextView applayEnd;
    @BindView(R.id.result_content)
    public TextView resultContent;
    @BindView(R.id.ttv_ApplyResultBar)
    public TitleView ttvApplyResultBar;
    @BindView(R.id.result_title)
    public TextView resultTitle;

    /**
     * 入口
     */
    public static void startAction(Context context,String title, String content){
        // Without a network the result screen is not shown; a toast asks the user to check the
        // connection.
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(context, RechargeResultActivitiy.class);
        // The keys "title" and "content" must match the ones read in setupViews; a key that is
        // absent reads back as null.
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.recharge_result_activity;
    }

    @Override
    public void preInit() {
        super.preInit();
    }

    @Override
    public void setupViews() {
        super.setupViews();

        ttvApplyResultBar.setTitle("交易结果");

        resultContent.setText(getIntent().getStringExtra("content"));
        resultTitle.setText(getIntent().getStringExtra("title"));

        ttvApplyResultBar.setOnIvLeftClickedListener(new RechargeResultBackListener(this));
        applayEnd.setOnClickListener(new RechargeResultClickListener(this));

    }
}
