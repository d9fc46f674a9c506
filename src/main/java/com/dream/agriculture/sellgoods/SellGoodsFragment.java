/*
 * Shows the seller's overview as a pull-to-refresh list of three fixed rows: a totals header, a
 * week of orders and a 我要卖货 entry. initData builds placeholder rows and registers one item
 * provider per row type. The presenter's callbacks then swap the header (showOrderDetail) or the
 * orders row (showOrderList) in place by index and end the refresh indicator. A refresh, whether
 * from a pull, initViews or lazyLoad, asks the presenter for both parts. Errors are posted to the
 * main thread as an ErrorLayoutUpdater, and a tap on the error layout goes to ReloadClickListener.
 */
package com.dream.agriculture.sellgoods;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.itemview.BuyGoodsBottomProvider;
import com.dream.agriculture.buygoods.itemview.BuyGoodsOrderProvider;
import com.dream.agriculture.sellgoods.presenter.SellGoodsPresenter;
import com.dream.agriculture.sellgoods.view.SellGoodTopProvider;
import com.mivaro.library.view.EmptyLayout;
import com.mivaro.library.view.PtrRecyclerView;

import app.buygoods.model.GoodsType;
import app.buygoods.model.OrderItem;
import app.buygoods.model.PlanOrderWeek;
import app.buygoods.model.PlanTotals;
import app.sellgoods.listener.ErrorLayoutUpdater;
import app.sellgoods.listener.ReloadClickListener;
import app.order.contract.OrderListContract;
import app.base.MvpLazyFragment;
import app.adapter.MultiTypeAdapter;
import app.adapter.MultiTypeAdapter2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SellGoodsFragment
            extends MvpLazyFragment<SellGoodsPresenter>
            implements
            OrderListContract.OrderListView,
            PtrRecyclerView.RecyclerLoadListener {
    @BindView(R.id.buy_goods_recyclerview) public PtrRecyclerView mRecyclerView;//下拉刷新
    @BindView(R.id.error_layout) public EmptyLayout error_layout;
    /**
     * Its item list holds exactly the three rows built in initData; the show methods replace rows
     * 0 and 1 by index and never add or remove rows.
     */
    public MultiTypeAdapter2 adapter;
    /**
     * Starts as an empty PlanTotals and is replaced by each non-null totals passed to
     * showOrderDetail.
     */
    public PlanTotals headerItem = new PlanTotals();


    @Override
    public void handError(int position) {
        // A Handler on the main looper runs the update on the UI thread even when the error is
        // reported from another thread; it runs after the current message, not at once.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ErrorLayoutUpdater(this, position));
    }


    @Override
    public void showOrderDetail(PlanTotals planTotals) {
        // The error layout is hidden and the refresh ended even for null totals, so a null result
        // clears the error state but keeps the old header.
        error_layout.setVisibility(View.GONE);
        if (null != planTotals) {
            headerItem =planTotals;
            // Row 0 is the header slot; notifyItemChanged(0) rebinds only that row.
            this.adapter.getItems().set(0, planTotals);
            this.adapter.notifyItemChanged(0);
        }
        mRecyclerView.refreshComplete();

    }


    @Override
    public void onRefresh() {
        // Two presenter calls are made per refresh; showOrderDetail and showOrderList each end the
        // refresh indicator.
        presenter.loadOrders();
        presenter.refreshOrders();
    }

    @Override
    public void initViews() {
        // Refreshes as soon as the views are ready; lazyLoad calls onRefresh as well.
        this.onRefresh();
    }

    @Override
    public void initData() {
        error_layout.setOnLayoutClickListener(new ReloadClickListener(this));
        mRecyclerView.setCanRefresh(true);
        mRecyclerView.setCanLoadMore(true);
        mRecyclerView.setRecyclerLoadListener(this);//添加加载监听
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        // Providers are registered on a MultiTypeAdapter and then handed by registerAll to the
        // MultiTypeAdapter2 that the list actually uses.
        MultiTypeAdapter adapterTemp = new MultiTypeAdapter();
        adapterTemp.registerWithDefaultLinker(PlanTotals.class, new SellGoodTopProvider());
        adapterTemp.registerWithDefaultLinker(PlanOrderWeek.class, new BuyGoodsOrderProvider(getContext(), 2));
        adapterTemp.registerWithDefaultLinker(GoodsType.class, new BuyGoodsBottomProvider());
        adapter = new MultiTypeAdapter2();
        adapter.registerAll(adapterTemp);

        // The placeholders fix the row order the show methods rely on: index 0 PlanTotals, 1
        // PlanOrderWeek, 2 GoodsType. With fewer than two rows, set(1, ...) in showOrderList would
        // throw IndexOutOfBoundsException.
        List<Object> items = new ArrayList<Object>();
        items.add(new PlanTotals());

        items.add(new PlanOrderWeek());

        GoodsType GoodsType = new GoodsType();
        GoodsType.name = "我要卖货";
        items.add(GoodsType);

        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);


    }

    @Override
    public int getLayoutId() {
        return R.layout.sell_goods_fragment;

    }


    @Override
    public void loadData() {

    }


    @Override
    public void lazyLoad() {
        // The base lazy load runs first, then a full refresh.
        super.lazyLoad();

        this.onRefresh();
    }


    @Override
    public void initPresenter() {
        // onRefresh uses this presenter, so it must exist before initViews or lazyLoad run.
        this.presenter = new SellGoodsPresenter();
    }





    @Override
    public void showErrorMessage(String error) {
        showToast(error);

    }

    @Override
    public void showMessage(String message) {

        showToast(message);
    }

    @Override
    public void showOrderList(LinkedList<OrderItem> list) {
        error_layout.setVisibility(View.GONE);
        // Each non-null list is wrapped in a fresh PlanOrderWeek that replaces row 1 and is
        // rebound alone; a null list keeps the old row but still hides the error layout and ends
        // the refresh.
        if (null != list) {
            List<Object> items = this.adapter.getItems();

            PlanOrderWeek weekPlans = new PlanOrderWeek();
            weekPlans.setPlanOrderSevenItemBeans(list);

            items.set(1, weekPlans);

            this.adapter.notifyItemChanged(1);
        }
        mRecyclerView.refreshComplete();
    }

    @Override
    public void onLoadMore(int currentPage) {

    }


}
