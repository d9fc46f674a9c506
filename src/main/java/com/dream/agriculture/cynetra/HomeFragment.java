/*
 * Home tab that shows a news banner, a short news list, a search entry and, below them, a child
 * GoodsListFragment. initView wires the error layout and the search box, builds the banner with an
 * empty adapter, and asks the CyneTraPresenter for banner items (category 1) and news (category
 * 2), both at page 1. Results come back through the CyneTraContract.View callbacks: banner items
 * fill the adapter, news fills the news view and hides the error layout, and failures show as a
 * message. onCreate places the goods list fragment in its container and removes any copy restored
 * from saved state.
 */
package com.dream.agriculture.cynetra;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.cynetra.presenter.CyneTraPresenter;
import com.dream.agriculture.cynetra.view.HomeNewsView;
import com.mivaro.library.view.EmptyLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import com.mivaro.library.base.BaseMvpFragment;
import app.base.MvpPresenter;
import app.goods.ui.GoodsListFragment;
import app.goods.model.GoodsPage;
import app.cynetra.listener.HomeBannerListener;
import app.cynetra.listener.HomeSearchClickListener;
import app.cynetra.listener.HomeTabClickListener;
import app.home.provider.ProductBannerAdapter;
import app.home.data.NewsInfo;
import app.home.data.NewsInfoResponse;
import app.cynetra.contract.CyneTraContract;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<CyneTraContract.Presenter> implements CyneTraContract.View {

    /**
     * Category ids passed to the presenter: 1 for banner items and 2 for the news list.
     */
    public static final int CATEGORY_BANNER = 1;
    public static final int CATEGORY_NEWS = 2;
    @BindView(R.id.b_home_banner)
    public Banner mHomeBanner;
    @BindView(R.id.etv_CyneTraSearch)
    public TextView etvCyneTraSearch;

    @BindView(R.id.nv_home_news)
    public HomeNewsView hvHomeNews;

    @BindView(R.id.error_layout)
    public EmptyLayout error_layout;

    /**
     * Created with an empty list in initBanner; banner results replace its data.
     */
    public ProductBannerAdapter bannerAdapter;

    /**
     * getPresenter and getHomePresenter both return the same presenter field.
     */
    public static MvpPresenter getPresenter(HomeFragment fragment) {
        return fragment.presenter;
    }

    public static MvpPresenter getHomePresenter(HomeFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {

    }

    private void initBanner() {
        bannerAdapter = new ProductBannerAdapter(new ArrayList<>());
        // The lifecycle observer lets the banner follow this fragment's lifecycle, and
        // HomeBannerListener receives taps on banner items.
        mHomeBanner
                .addBannerLifecycleObserver(this) //添加生命周期观察者
                .setAdapter(bannerAdapter)
                .setOnBannerListener(new HomeBannerListener(this))
                .setIndicator(new CircleIndicator(context));
    }

    @Override
    public void initView() {
        error_layout.setOnLayoutClickListener(new HomeTabClickListener(this));
        etvCyneTraSearch.setOnClickListener(new HomeSearchClickListener(this));
        initBanner();
        // initBanner runs first so bannerAdapter exists when the banner result arrives;
        // handleBannerResult also skips a null adapter.
        presenter.loadNewsPage(CATEGORY_BANNER, 1);
        presenter.loadResourcesPage(CATEGORY_NEWS, 1);
    }

    @Override
    public void handleBannerResult(ArrayList<NewsInfo> newsInfoList) {
        if (bannerAdapter != null) {
            bannerAdapter.setDatas(newsInfoList);
        }
    }

    @Override
    public void handleCyneTraResult(GoodsPage goodsPage) {

    }

    @Override
    public void handleFailMsg(String errorMsg) {
        // Only a message is shown, and the error layout is left as it was.
        showMessage(errorMsg);
    }

    @Override
    public void handleFarmNewsResult(List<NewsInfo> newsInfoList) {
        if (newsInfoList != null) {
            NewsInfoResponse newsInfo = new NewsInfoResponse();
            newsInfo.setNewsInfoList(newsInfoList);
            hvHomeNews.setData(newsInfoList);
            // The error layout is hidden only after a non-null list arrives; a null list leaves it
            // unchanged.
            error_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void createPresenter() {
        presenter = new CyneTraPresenter(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The goods list is a child fragment, so it is saved and restored together with this
        // fragment.
        FragmentManager manager = getChildFragmentManager();
        // After a restore the manager has already re-created the goods list under its tag, so it
        // is removed here to keep the add below from leaving two copies.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment fd = manager.findFragmentByTag(GoodsListFragment.class.getSimpleName());
            if (fd != null) {
                transaction.remove(fd);
                // commitAllowingStateLoss lets the removal go through even if state has already
                // been saved.
                transaction.commitAllowingStateLoss();
            }
        }

        FragmentTransaction transaction = manager.beginTransaction();
        // The class's simple name is the tag, the same one looked up above.
        transaction.add(R.id.fl_home_container, GoodsListFragment.newInstance(), GoodsListFragment.class.getSimpleName());
        transaction.commit();
    }
}
