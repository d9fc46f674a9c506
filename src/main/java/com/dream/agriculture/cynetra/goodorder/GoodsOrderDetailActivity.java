/*
 * Opens and renders the detail page for a received order. startAction checks connectivity, then
 * launches the activity with the order in the intent. initView reads the order back, registers a
 * provider per row class and builds the row list. The order's userType picks which middle row
 * appears.
 */
package com.dream.agriculture.cynetra.goodorder;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.goodsorder.GoodsOrderDetailBackListener;
import app.goodsorder.model.GoodsOrderDetailInfo;
import app.goodsorder.model.GoodsOrderInfo;
import app.goodsorder.model.ReceivedOrderInfo;
import app.goodsorder.model.ShopOrderInfo;
import app.goodsorder.model.StockListInfo;
import app.goodsorder.view.GoodsOrderBuyInfoProvider;
import app.goodsorder.view.GoodsOrderGoodsInfoProvider;
import app.services.NetworkUtils;
import app.session.ToastUtils;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.cynetra.goodorder.view.GoodsOrderBottomProvider;
import com.dream.agriculture.cynetra.goodorder.view.GoodsOrderStateProvider;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.adapter.MultiTypeAdapter;
import app.adapter.MultiTypeAdapter2;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderDetailActivity extends BaseMvpActivity {
    @BindView(R.id.goods_recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.ttv_title)
    public TitleView titleView;
    /**
     * Shows a toast and launches nothing when the network check fails, so callers get no other
     * signal.
     */
    public static void startAction(Context context, ReceivedOrderInfo orderInfo) {
        boolean isNet = NetworkUtils.isNetworkAvailableLoose(context);
        if (!isNet) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }

        Intent intent = new Intent(context, GoodsOrderDetailActivity.class);
        // initView reads this extra back with getSerializableExtra under the same "data" key, so
        // both keys must stay in step.
        intent.putExtra("data", orderInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_order_detail;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initView() {
        super.initView();

        titleView.setIvLeftBg(R.mipmap.press_back);
        titleView.setOnIvLeftClickedListener(new GoodsOrderDetailBackListener(this));
        // Needs the "data" extra: orderInfo is dereferenced two lines below with no null check, so
        // a launch without it throws.
        ReceivedOrderInfo orderInfo=(ReceivedOrderInfo)getIntent().getSerializableExtra("data");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Rows are matched to providers by their exact class. ShopOrderInfo is added below but is
        // not registered on this adapter.
        adapter.register(ReceivedOrderInfo.class, new GoodsOrderStateProvider());
        String userType=orderInfo.userType;
        adapter.register(StockListInfo.class, new GoodsOrderBuyInfoProvider());
        adapter.register(GoodsOrderInfo.class, new GoodsOrderGoodsInfoProvider());
        // The bottom provider gets the activity itself, unlike the other three providers.
        adapter.register(GoodsOrderDetailInfo.class, new GoodsOrderBottomProvider(this));
        MultiTypeAdapter2 multiTypeAdapter2 = new MultiTypeAdapter2();
        multiTypeAdapter2.setTypePool(adapter);

        // Rows are state, then the userType row, then goods info, then the bottom bar. For "sell"
        // that is orderInfo, StockListInfo, GoodsOrderInfo and GoodsOrderDetailInfo. Any userType
        // other than "buy" or "sell", null included, leaves three rows.
        List<Object> objectList = new ArrayList<>();
        objectList.add(orderInfo);
        // The constant goes first, so a null userType simply matches neither branch.
        if("buy".equals(userType)){
            objectList.add(new ShopOrderInfo());
        }else if("sell".equals(userType)){
            objectList.add(new StockListInfo());
        }
        objectList.add(new GoodsOrderInfo());
        objectList.add(new GoodsOrderDetailInfo());

        multiTypeAdapter2.setItems(objectList);
        recyclerView.setAdapter(multiTypeAdapter2);
    }
}
