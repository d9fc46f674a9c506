/*
 * Profile page shown as a pull-to-refresh list of three rows: a top row backed by UserInfo, an
 * orders row backed by UserInfoHolder and a menu row backed by MenuItem. initView fills these rows
 * with empty placeholders and asks the presenter for user info. A successful result puts the user
 * object into all three rows, stores it, and triggers loadShopStatus. User info is requested again
 * on resume, on pull-to-refresh through MineRefresh, on retry and whenever an EmptyResponse is
 * posted on EventBus.
 */
package com.dream.agriculture.user.view.subpage;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.EmptyResponse;
import app.model.MenuItem;
import app.model.UserInfoHolder;
import app.user.contract.UserProfileContract;
import app.ui.shop.MineRefresh;
import com.mivaro.library.base.BaseMvpFragment;
import app.adapter.MultiTypeAdapter;
import app.adapter.MultiTypeAdapter2;
import user.store.UserInfo;
import user.store.UserStoreAccess;
import app.model.ApplyResultItem;
import app.session.StatusBarUtils;

import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.MinePresenter;
import com.dream.agriculture.user.view.itemview.MineItemProvider;
import com.dream.agriculture.user.view.itemview.MineOrdersItemProvider;
import com.dream.agriculture.user.view.itemview.MineTopProvider;
import com.mivaro.library.view.PtrRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseMvpFragment<UserProfileContract.Presenter> implements UserProfileContract.View {
    @BindView(R.id.ryv_MineRecyclerView)
    public PtrRecyclerView ryvMineRecyclerView;
    /**
     * Holds the three rows by position; handleUserInfoResult and handleAgentList rely on indexes 0
     * to 2.
     */
    public MultiTypeAdapter2 adapter;
    /**
     * The last user info received; null until the first successful result.
     */
    public UserInfo userInfo;

    // 供外部监听器访问
    public static void refreshUserInfo(MineFragment fragment) {
        fragment.requestUserInfo();
    }

    public void configRecyclerView(RecyclerView recyclerView) {
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(0, 3);
        recyclerView.setRecycledViewPool(pool);
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(null);
    }


    /**
     * Every refresh path goes through here, and nothing is requested while presenter is null.
     */
    private void requestUserInfo() {
        if (presenter != null) {
            presenter.loadUserInfo();
        }
    }


    @Override
    public void handError(int e) {
        super.handError(e);
        // Stops the refresh indicator so a failed pull does not leave it running.
        ryvMineRecyclerView.refreshComplete();
    }

    @Override
    public void handleUserInfoFail(String e) {
        this.showMessage(e);
        ryvMineRecyclerView.refreshComplete();
    }

    @Override
    public void handleUserInfoResult(UserInfo userInfo) {
        // A null result only ends the refresh; the rows keep their current data.
        if (userInfo != null) {
            this.userInfo = userInfo;
            // Also saved in the shared user store.
            UserStoreAccess.getUserStore().setUserInfo(userInfo);
            List data = adapter.getItems();
            data.set(0, userInfo);
            // The casts hold because initView put a UserInfoHolder at index 1 and a MenuItem at
            // index 2; the same wrappers are updated in place and set back.
            UserInfoHolder userInfoWrapper = (UserInfoHolder) data.get(1);
            userInfoWrapper.setUserInfoBean(userInfo);
            data.set(1, userInfoWrapper);
            MenuItem menuItemWrapper = (MenuItem) data.get(2);
            menuItemWrapper.setUserInfoBean(userInfo);
            data.set(2, menuItemWrapper);
            // Shop status is requested only after user info has arrived.
            presenter.loadShopStatus();
        }
        ryvMineRecyclerView.refreshComplete();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        requestUserInfo();
    }

    public void handleEmpty() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void createPresenter() {
        this.presenter = new MinePresenter();
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        ryvMineRecyclerView.setLayoutManager(layoutManager);

        MultiTypeAdapter unitAdapter = new MultiTypeAdapter();
        unitAdapter.register(UserInfo.class, new MineTopProvider(context));
        unitAdapter.register(MenuItem.class, new MineItemProvider(context));
        // Each row class maps to its own provider, so the class of a row decides how it is drawn.
        unitAdapter.register(UserInfoHolder.class, new MineOrdersItemProvider(context));//订单的数据

        adapter = new MultiTypeAdapter2();
        adapter.setTypePool(unitAdapter);
        // 占位条目，收到用户信息后替换
        List list = new ArrayList();
        list.add(new UserInfo());
        UserInfoHolder userInfoWrapper = new UserInfoHolder();
        userInfoWrapper.setUserInfoBean(new UserInfo());
        list.add(userInfoWrapper);

        MenuItem menuItemWrapper = new MenuItem();
        menuItemWrapper.setUserInfoBean(new UserInfo());
        list.add(menuItemWrapper);
        adapter.setItems(list);
        ryvMineRecyclerView.setAdapter(adapter);
        ryvMineRecyclerView.setCanRefresh(true);
        ryvMineRecyclerView.setCanLoadMore(false);
        // Pull-to-refresh goes to MineRefresh; load-more is off because the list stays at three
        // rows.
        ryvMineRecyclerView.setRecyclerLoadListener(new MineRefresh(this));
        // Registered here and unregistered in onDestroy, so events reach this fragment between
        // those two points.
        EventBus.getDefault().register(this);
        requestUserInfo();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs whether the fragment is hidden or shown, each time calling setLightStatusBar with
        // false; context must be an Activity for the cast.
        StatusBarUtils.setLightStatusBar((Activity) context, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        requestUserInfo();
    }


    /**
     * 监听刷新事件.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EmptyResponse event) {
        // Delivered on the main thread, for example after CashOutActivity posts EmptyResponse on a
        // successful withdrawal.
        requestUserInfo();
    }

    @Override
    public void handleShopList(List<ApplyResultItem> data) {
    }

    @Override
    public void handleShopFail(String message) {

    }

    @Override
    public void handleAgentList(List<ApplyResultItem> data) {
        // Only the first entry is used: its value becomes the profit and its label the label of
        // the top row, which is then redrawn by notifyDataSetChanged; null or empty data changes
        // nothing.
        if (data != null && data.size() > 0) {
            List list = adapter.getItems();
            userInfo.setProfit(data.get(0).value);
            userInfo.setLabel(data.get(0).label);
            list.set(0, userInfo);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleAgentFail(String message) {

    }

}
