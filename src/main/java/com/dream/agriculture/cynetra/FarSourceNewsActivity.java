/*
 * Shows one farm news item and steps to the previous or next item in a list loaded through the
 * presenter. initView takes the starting NewsInfo from the intent, wires the back, previous and
 * next controls, and asks for page 1 of category 2. handleFarmNewsResult stores that list, finds
 * the neighbours of the current item and draws it. navigate then moves currentIndex, rebuilds the
 * neighbours and redraws. currentNews, currentIndex, previousNews and nextNews are shared state
 * that updateNeighbors keeps in step.
 */
package com.dream.agriculture.cynetra;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.cynetra.presenter.CyneTraPresenter;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import com.zzhoujay.richtext.RichText;
import app.session.ToastUtils;
import app.goods.model.GoodsPage;
import app.home.data.NewsInfo;
import app.cynetra.contract.CyneTraContract;
import app.services.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class FarSourceNewsActivity extends BaseMvpActivity<CyneTraContract.Presenter> implements CyneTraContract.View {

    @BindView(R.id.tlv_farm_resource)
    public TitleView titleView;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.previous_content)
    public TextView previousContent;
    @BindView(R.id.next_content)
    public TextView nextContent;

    @BindView(R.id.previous_page)
    public View previousPage;
    @BindView(R.id.next_page)
    public View nextPage;

    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;

    public NewsInfo currentNews;
    public List<NewsInfo> newsList;
    public NewsInfo nextNews;
    public NewsInfo previousNews;
    public int currentIndex = 0;

    /**
     * Forwards to the private navigate; the page button click handlers call it.
     */
    public static void navigatePage(FarSourceNewsActivity activity, boolean next) {
        activity.navigate(next);
    }

    /**
     * Goods pages and banners are not used by this screen, so these callbacks do nothing.
     */
    @Override
    public void handleCyneTraResult(GoodsPage goodsPage) {
    }

    @Override
    public void handleBannerResult(ArrayList<NewsInfo> newsInfoList) {

    }

    @Override
    public void handleFarmNewsResult(List<NewsInfo> newsInfoList) {
        // A null list keeps the old state. A new list replaces newsList, and the neighbours are
        // rebuilt before drawing.
        if (newsInfoList != null) {
            newsList = newsInfoList;
            updateNeighbors(currentNews);
            showNews();
        }
    }

    /**
     * No request is sent without a starting item, so newsList stays null and the page buttons only
     * scroll.
     */
    private void loadFarmNews() {
        if (currentNews != null) {
            // Category 2, page 1: the same arguments HomeFragment uses for its news list.
            presenter.loadResourcesPage(2, 1);
        }
    }

    /**
     * Neighbour titles are written only when set; at either end of the list updateNeighbors fills
     * in a placeholder item with its own title.
     */
    private void showNews() {
        if (currentNews != null) {
            titleView.setTitle(currentNews.getTitle());
            if (!TextUtils.isEmpty(currentNews.getContent())) {
                RichText.from(currentNews.getContent()).into(content);
            }
        }

        if (previousNews != null) {
            previousContent.setText(previousNews.getTitle());
        }

        if (nextNews != null) {
            nextContent.setText(nextNews.getTitle());
        }
    }

    @Override
    public void handleFailMsg(String errorMsg) {

    }

    @Override
    public void initViews() {
        // Creates the presenter that loadFarmNews sends its request through.
        presenter = new CyneTraPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.farm_resource_news_activity;
    }

    @Override
    public void initView() {
        super.initView();
        // Same extra key that startAction writes.
        currentNews = (NewsInfo) getIntent().getSerializableExtra("newsInfo");
        // The fixed title shows only when there is no item; otherwise the item's title replaces
        // it.
        titleView.setTitle("乡村广播");
        if (currentNews != null) {
            titleView.setTitle(currentNews.getTitle());
        }
        titleView.setOnIvLeftClickedListener(() -> finish());
        previousPage.setOnClickListener(v -> navigatePage(FarSourceNewsActivity.this, false));
        nextPage.setOnClickListener(v -> navigatePage(FarSourceNewsActivity.this, true));
        loadFarmNews();
    }

    /**
     * Looks up currentNews in newsList by getCurrentId, then sets currentIndex and both
     * neighbours. In a 3-item list, index 0 gives a placeholder previous and item 1 as next, and
     * index 2 gives item 1 as previous and a placeholder next. If no id matches, the old index and
     * neighbours stay. The loop goes on after a match, so a later item with the same id overwrites
     * the result.
     */
    private void updateNeighbors(NewsInfo currentNews) {
        for (NewsInfo newsInfo : newsList) {
            if (TextUtils.equals(newsInfo.getCurrentId(), currentNews.getCurrentId())) {
                currentIndex = newsList.indexOf(newsInfo);
                if (currentIndex > 0) {
                    previousNews = newsList.get(currentIndex - 1);
                } else {
                    previousNews = new NewsInfo();
                    previousNews.setTitle("没有了");
                }

                if (currentIndex < newsList.size() - 1) {
                    nextNews = newsList.get(currentIndex + 1);
                } else {
                    nextNews = new NewsInfo();
                    nextNews.setTitle("没有了");
                }
            }
        }
    }

    private void navigate(boolean next) {
        // The scroll runs before any check, so a tap scrolls even when the list is missing or the
        // end is reached.
        nestedScrollView.scrollTo(0, content.getTop());
        // The news list may not have been loaded yet
        if (newsList == null) {
            return;
        }
        if (next) {
            // At the last item a next tap changes nothing, and the placeholder title already shows
            // there.
            if (currentIndex < newsList.size() - 1) {
                currentIndex++;
                currentNews = newsList.get(currentIndex);
                updateNeighbors(currentNews);
                showNews();
            }
        } else {
            if (currentIndex > 0) {
                currentIndex--;
                currentNews = newsList.get(currentIndex);
                updateNeighbors(currentNews);
                showNews();
            }
        }
    }

    /**
     * Unlike BannerDetailActivity, only the network is checked here and not the content.
     */
    public static void startAction(Context context, NewsInfo newsInfo) {
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(context, FarSourceNewsActivity.class);
        intent.putExtra("newsInfo", newsInfo);
        context.startActivity(intent);
    }
}
