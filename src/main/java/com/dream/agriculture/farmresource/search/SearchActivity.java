/*
 * Screen that switches one layout between a search index (history and hot tags) and a goods result
 * list. setupViews adds a GoodsListFragment to the result container, hides that container, and
 * wires the title back button, index taps and search box to listener objects that each receive
 * this activity. initViews installs a DictPresenter, and loadData asks it for hot searches, whose
 * answer arrives in handleHotSerchList. showSearchResult and showSearchIndexView swap which of the
 * two areas is visible.
 */
package com.dream.agriculture.farmresource.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dream.agriculture.R;
import com.dream.agriculture.farmresource.search.view.SearchBoxView;
import com.dream.agriculture.farmresource.search.view.SearchIndexView;
import com.dream.agriculture.goods.presenter.DictPresenter;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.goods.model.HotSearchItem;
import app.goods.ui.GoodsListFragment;
import app.order.mvp.SearchContract;
import app.search.listener.SearchBackListener;
import app.search.listener.SearchBoxActionListener;
import app.search.listener.SearchIndexActionListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseMvpActivity<SearchContract.Presenter> implements SearchContract.View2 {

    public GoodsListFragment searchResultFragment;

    @BindView(R.id.fl_search_result)
    public FrameLayout flSearchResult;
    @BindView(R.id.search_box)
    public SearchBoxView searchBoxView;
    @BindView(R.id.search_view)
    public SearchIndexView searchIndexView;
    @BindView(R.id.ttv_title)
    public TitleView ttvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through SearchActivity_ViewBinding; until this runs they are
        // null, and setupViews dereferences all four.
        ButterKnife.bind(this);
    }

    @Override
    public void setupViews() {
        super.setupViews();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // One fragment instance is created here and reused for every later search through
        // startSearch.
        searchResultFragment = GoodsListFragment.newInstance(false);
        transaction.add(R.id.fl_search_result, searchResultFragment);
        transaction.commit();

        // The result area starts hidden, so the index shows first.
        flSearchResult.setVisibility(View.GONE);

        ttvTitle.setOnIvLeftClickedListener(new SearchBackListener(this));
        searchIndexView.setSearchIndexClickListener(new SearchIndexActionListener(this));
        searchBoxView.setSearchListener(new SearchBoxActionListener(this));
    }

    @Override
    public void initViews() {
        // presenter stays null until this runs, and loadData calls it, so initViews has to run
        // before loadData.
        presenter = new DictPresenter();
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.searchHot("hot_search");
    }

    @Override
    public void handleHotSerchList(List<HotSearchItem> searchList) {
        // A null list leaves the current tags as they are, while an empty list clears them.
        if (searchList != null) {
            bindHotSearchTags(searchList);
        }
    }

    /**
     * Failure messages are not shown; the index keeps whatever hot tags it already had.
     */
    @Override
    public void handleFailMsg(String msg) {

    }

    /**
     * Drops null items and items whose value is null or empty, keeping the remaining order; for
     * example [null, "", "corn"] becomes ["corn"].
     */
    private void bindHotSearchTags(List<HotSearchItem> hotSearchList) {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < hotSearchList.size(); ++i) {
            HotSearchItem hotSearchItem = hotSearchList.get(i);
            if (hotSearchItem == null) {
                continue;
            }
            String value = hotSearchItem.getValue();
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            strings.add(value);
        }
        searchIndexView.setHotSearchTagList(strings);
    }

    /**
     * Starts the search in the fragment first, then shows the result area and hides the index.
     */
    public void showSearchResult(String text) {
        searchResultFragment.startSearch(text);
        flSearchResult.setVisibility(View.VISIBLE);
        searchIndexView.setVisibility(View.GONE);
    }

    /**
     * Static entry point so listener classes outside this class can reach the private
     * showSearchIndexView.
     */
    public static void showSearchIndex(SearchActivity activity) {
        activity.showSearchIndexView();
    }

    private void showSearchIndexView() {
        flSearchResult.setVisibility(View.GONE);
        searchIndexView.setVisibility(View.VISIBLE);
    }
}
