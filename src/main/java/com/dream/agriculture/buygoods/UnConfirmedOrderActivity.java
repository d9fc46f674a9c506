/*
 * Lists unconfirmed orders for one purchase number. startAction checks the network and passes
 * purchNo and type as extras. initListener sets the title and back handler, then hosts an
 * AllPlanOrderSubOrderFragment built from those extras.
 */
package com.dream.agriculture.buygoods;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import butterknife.BindView;

import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.buygoods.ui.AllPlanOrderSubOrderFragment;
import app.buygoods.ui.UnConfirmedOrderTitleListener;
import app.services.NetworkUtils;
import app.session.ToastUtils;

public class UnConfirmedOrderActivity extends BaseMvpActivity {

    /**
     * Without a network it shows a short toast and launches nothing.
     */
    public static void startAction(Context context, String purchNo, int type) {
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(context, UnConfirmedOrderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("purchNo", purchNo);
        context.startActivity(intent);
    }

    @BindView(com.dream.agriculture.R.id.title)
    public TitleView titleView;

    @Override
    public int getLayoutId() {
        return com.dream.agriculture.R.layout.fragment_container_activity;
    }

    @Override
    public void initListener() {
        super.initListener();
        titleView.setTitle("未确认订单");
        titleView.setOnIvLeftClickedListener(new UnConfirmedOrderTitleListener(this));
        // Builds the fragment only when the container is empty, so after recreation the restored
        // fragment is kept. A missing type extra becomes 1 and a missing purchNo becomes null. The
        // first argument is always "1".
        if (getSupportFragmentManager().findFragmentById(com.dream.agriculture.R.id.fragment_view) == null) {
            AllPlanOrderSubOrderFragment allPlanOrderSubOrderFragment = AllPlanOrderSubOrderFragment.newInstance("1", getIntent().getStringExtra("purchNo"), getIntent().getIntExtra("type", 1));
            getSupportFragmentManager().beginTransaction().add(com.dream.agriculture.R.id.fragment_view, allPlanOrderSubOrderFragment).commit();
        }
    }

    @Override
    public void initViews() {

    }
}
