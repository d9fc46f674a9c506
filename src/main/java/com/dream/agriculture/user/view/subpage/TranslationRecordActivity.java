/*
 * Shows a list of transaction or points records split into three tabs. startAction opens it only
 * when the network check passes, carrying amtType as an extra; initView reads that extra back,
 * picks the title from it and installs a pager whose tabs are all, expense and income. Each page
 * is a TranslationRecordFragment built from the shared amtType and a per-tab type code.
 */
package com.dream.agriculture.user.view.subpage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.dream.agriculture.R;
import app.services.NetworkUtils;
import com.mivaro.library.base.BaseMvpActivity;
import app.session.ToastUtils;
import com.mivaro.library.view.CustWeichatTab;
import com.mivaro.library.view.TitleView;

/**
 * 交易明细
 */

public class TranslationRecordActivity extends BaseMvpActivity {

    @BindView(R.id.ttv_AllOrdersBack)
    public TitleView ttvAllOrdersBack;
    @BindView(R.id.tab_ChannerTab)
    public CustWeichatTab tab_ChannerTab;
    @BindView(R.id.vpg_NewsList)
    public ViewPager vpg_NewsList;

    /**
     * Replaced in initView by the intent extra; the adapter reads it later, each time a page is
     * created.
     */
    public String amtType = "1";
    @Override
    public int getLayoutId() {
        return R.layout.all_my_orders_activity;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();

        // If the extra is missing this becomes null, TextUtils.equals(null, "1") is false, and the
        // title falls to the points-detail text; the fragments then also receive null.
        amtType = getIntent().getStringExtra("amtType");
        ttvAllOrdersBack.setTitle(TextUtils.equals(amtType, "1") ? "交易明细" : "积分明细");
        ttvAllOrdersBack.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // Tab order fixes the type code each page gets: 全部 gives "0", 支出 gives "1", 收入 gives "2".
        String[] tabTitles = new String[]{"全部", "支出", "收入"};
        TabPagerAdapter fragment_pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabTitles);
        vpg_NewsList.setAdapter(fragment_pagerAdapter);
        tab_ChannerTab.setViewPager(vpg_NewsList);
    }

    /**
     * Page count and titles come from the array passed in, so the three titles and the three cases
     * in getItem must stay in step.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        public String[] titles;

        public TabPagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 2 keep the default "0", the same as the first tab; e.g.
            // position 1 yields TranslationRecordFragment.newInstance(amtType, "1").
            String type = "0";
            switch (position) {
                case 0:
                    type = "0";
                    break;
                case 1:
                    type = "1";
                    break;
                case 2:
                    type = "2";
                    break;
            }
            return TranslationRecordFragment.newInstance(amtType, type);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    public static void startAction(Context context, String amtType) {
        // With no network the screen is not opened at all and only a toast is shown.
        if (NetworkUtils.isNetworkAvailableLoose(context)) {
            Intent intent = new Intent(context, TranslationRecordActivity.class);
            intent.putExtra("amtType", amtType);
            context.startActivity(intent);
        } else {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
        }
    }
}
