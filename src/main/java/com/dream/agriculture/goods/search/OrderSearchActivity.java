/*
 * Shows an order search screen with a title bar and back action, a search box, and an order list
 * fragment chosen from the type passed at launch. startAction refuses to launch when the network
 * check fails, and otherwise stores the type as an extra. initData reads the type back, adds the
 * matching fragment to R.id.fragment_view and gives that same fragment to the search box listener.
 */
package com.dream.agriculture.goods.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.farmresource.search.view.SearchBoxView;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.order.fragment.BaseOrderFragment;
import app.order.fragment.MyOrderFragment;
import app.order.fragment.OfflineBusinessFragment;
import app.order.fragment.SearchBackListener;
import app.order.fragment.SearchTextListener;
import app.services.NetworkUtils;
import app.session.ToastUtils;

//订单搜索页
public class OrderSearchActivity extends BaseMvpActivity {

    @BindView(R.id.title)
    public TitleView ttvAllOrdersBack;
    @BindView(R.id.search_box)
    public SearchBoxView searchBoxView;

    public static void startAction(Context context, int typeAdapter) {

        // With no network, the user gets a short toast and no activity is started.
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(context, OrderSearchActivity.class);
        intent.putExtra("type", typeAdapter);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_container_search_activity;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra defaults to 1, which selects the offline list below.
        int type = getIntent().getIntExtra("type", 1);
        ttvAllOrdersBack.setTitle("订单搜索");
        searchBoxView.setVisibility(View.VISIBLE);

        ttvAllOrdersBack.setOnIvLeftClickedListener(new SearchBackListener(this));
        BaseOrderFragment fragment;
        // Types 1 and 2 open OfflineBusinessFragment; every other value, such as 0 or 3, opens
        // MyOrderFragment with that type.
        if (type == 1 || type == 2) {
            fragment = OfflineBusinessFragment.newInstance(type);
        } else {
            fragment = MyOrderFragment.newInstance(type);
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_view, fragment)
                .commit();
        // The listener is given the same fragment instance that was just added to the container.
        searchBoxView.setSearchListener(new SearchTextListener(this, fragment));
    }
}
