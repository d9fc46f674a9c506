/*
 * Shows the signed-in user's orders as a row of status tabs over a swipeable pager, with the
 * heading and tab names chosen by the launch type. startAction checks the network and passes the
 * type in the intent, and setupViews reads it back to pick a title and a five-entry titles array.
 * OrderPagerAdapter turns each tab position into a list fragment: types 1 and 2 get
 * OfflineOrderFragment, and any other type gets MyOrderListFragment. The back and search buttons
 * on the title bar are handed to listener objects that receive this activity.
 */
package com.dream.agriculture.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.CustWeichatTab;
import com.mivaro.library.view.TitleView;

import app.goods.ui.AllOrdersBackListener;
import app.goods.ui.AllOrdersSearchListener;
import app.goods.ui.MyOrderListFragment;
import app.goods.ui.OfflineOrderFragment;
import app.services.NetworkUtils;
import app.session.ToastUtils;

public class AllMyOrdersActivity extends BaseMvpActivity {
    @BindView(R.id.v_NavBar)
    public View v_NavBar;
    @BindView(R.id.ttv_AllOrdersBack)
    public TitleView ttvAllOrdersBack;
    @BindView(R.id.tv_Title)
    public TextView tv_Title;
    @BindView(R.id.tab_ChannerTab)
    public CustWeichatTab tab_ChannerTab;
    @BindView(R.id.vpg_NewsList)
    public ViewPager vpg_NewsList;
    public int type;
    public String[] titles;

    /**
     * When the loose network check fails, a toast is shown and nothing is launched, so the caller
     * gets no signal beyond the toast.
     */
    public static void startAction(Context context, int type) {
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(context, AllMyOrdersActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.all_my_orders_activity;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // A missing "type" extra falls back to 1, the buy-order layout.
        type = getIntent().getIntExtra("type", 1);
        // default shares the case 1 branch, so an unknown type such as 7 still gets a title and
        // titles and the adapter never sees a null array.
        switch (type) {
            case 1:
            default:
                ttvAllOrdersBack.setTitle("买货订单");
                titles = new String[]{"全部", "待确认", "待支付", "已完成", "已取消"};
                break;
            case 2:
                ttvAllOrdersBack.setTitle("卖货订单");
                titles = new String[]{"全部", "待确认", "待支付", "已完成", "已取消"};
                break;
            case 3:
                ttvAllOrdersBack.setTitle("乡店订单");
                titles = new String[]{"全部", "待支付", "待取货", "已完成", "已取消"};
                break;
            case 4:
                ttvAllOrdersBack.setTitle("我的店铺订单");
                titles = new String[]{"全部", "待支付", "待取货", "已完成", "已取消"};
        }
        // The search icon must be set before its click listener so the share slot shows the search
        // image.
        ttvAllOrdersBack.setOnIvLeftClickedListener(new AllOrdersBackListener(this));
        ttvAllOrdersBack.setIvShareBg(R.mipmap.search);
        ttvAllOrdersBack.setOnIvShareClickedListener(new AllOrdersSearchListener(this));
        // This must come after the switch, because the adapter keeps the titles array and the type
        // it is given here.
        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), titles, type);
        vpg_NewsList.setAdapter(pagerAdapter);
        tab_ChannerTab.setViewPager(vpg_NewsList);
    }

    /**
     * Fragments are built lazily per position, and the tab strip draws its labels from
     * getPageTitle.
     */
    class OrderPagerAdapter extends FragmentPagerAdapter {
        public String[] titles;
        public int type;

        public OrderPagerAdapter(FragmentManager fm, String[] titles, int type) {
            super(fm);
            this.titles = titles;
            this.type = type;
        }

        @Override
        public Fragment getItem(int position) {
            // Buy and sell orders use the offline order list, shop orders the store order list
            if (type == 1 | type == 2) {
                // The tab index doubles as the page request, so for type 2, tab 3 asks
                // OfflineOrderFragment for page 3 of sell orders.
                return OfflineOrderFragment.requestPage(position, type);
            }
            return MyOrderListFragment.requestPage(position, type);
        }

        @Override
        public int getCount() {
            // A null titles array yields zero pages rather than a crash.
            return titles == null ? 0 : titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position is only valid from 0 to getCount() - 1.
            return titles[position];
        }
    }
}
