/*
 * Shows one goods item as a two-row list: an image banner on top and the item's details below.
 * handleIntent pulls the serialized GoodsItem from the intent, and setupViews registers one
 * provider per row type, then fills the shared items list. The banner row is normally the first
 * GoodsDetailBean of the item, or an empty placeholder when there are none. refreshItem later
 * swaps that first row for another detail bean by index. On API 21+ the status bar is made
 * transparent and content draws beneath it.
 */
package com.dream.agriculture.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.cynetra.presenter.CyneTraPresenter;
import com.dream.agriculture.goods.view.GoodsBannerProvider;
import com.dream.agriculture.goods.view.GoodsDetailProvider;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.goods.ui.GoodsDetailProviderListener;
import app.goods.model.GoodsDetailBean;
import app.goods.model.GoodsItem;
import app.services.NetworkUtils;
import app.adapter.MultiTypeAdapter;
import app.adapter.MultiTypeAdapter2;
import app.session.StatusBarUtils;
import app.session.ToastUtils;
import app.session.model.BankCardAddBottomItem;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseMvpActivity {

    /**
     * The intent extra key must match on both the startAction and handleIntent sides.
     */
    public static final String GOODS_ITEM_KEY = "GOODS_ITEM";
    @BindView(R.id.goods_item__recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.title_view)
    public TitleView titleView;

    public GoodsItem goods;
    public MultiTypeAdapter2 adapter;
    public List<GoodsDetailBean> details;
    public GoodsDetailProvider detailProvider;

    /**
     * The adapter is given this list by reference, so adds and sets here change what is drawn once
     * a notify call follows; slot 0 is the banner and slot 1 is the goods row.
     */
    public final List<BankCardAddBottomItem> items = new ArrayList<>();

    public static void startAction(Context context, GoodsItem goodsItem) {
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(GOODS_ITEM_KEY, goodsItem);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initStatusBar() {
        Window window = getWindow();
        // On API 21+ the bar is transparent with layout under it, on API 19–20 the translucent
        // flag is used, and older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void initViews() {
        presenter = new CyneTraPresenter(this);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        StatusBarUtils.setLightStatusBar(this, true);
        titleView.setOnIvLeftClickedListener(() -> {
            finish();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MultiTypeAdapter bannerAdapter = new MultiTypeAdapter();
        // Rows are matched by class, so banner rows must be GoodsDetailBean and the detail row
        // must be the GoodsItem itself.
        bannerAdapter.register(GoodsDetailBean.class, new GoodsBannerProvider(this));
        detailProvider = new GoodsDetailProvider();
        detailProvider.setListener(new GoodsDetailProviderListener(this));
        bannerAdapter.register(GoodsItem.class, detailProvider);
        adapter = new MultiTypeAdapter2();
        adapter.setTypePool(bannerAdapter);
        // Without goods the adapter is never attached, so the screen keeps only its title bar and
        // the list stays empty.
        if (goods == null) {
            return;
        }
        details = goods.getDetails();
        // The list is attached before buildItems fills it, and buildItems ends with its own
        // notify.
        adapter.setItems(items);
        buildItems();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // goods stays null if the extra is missing or holds another type, and setupViews checks
        // for that.
        goods = (GoodsItem) intent.getSerializableExtra(GOODS_ITEM_KEY);
    }

    private void buildItems() {
        if (details != null && details.size() > 0) {
            GoodsDetailBean goodsDetailBean = details.get(0);
            items.add(goodsDetailBean);

        } else {
            // The placeholder keeps the banner slot filled, so the goods row stays at index 1 and
            // replaceFirstItem can always write to index 0.
            BankCardAddBottomItem nothing = new GoodsDetailBean();
            nothing.setEmpty(true);
            items.add(nothing);
        }
        // With 3 detail beans, items ends up as [details[0], goods].
        items.add(goods);
        adapter.notifyDataSetChanged();
    }

    /**
     * Static entry point for callers outside the class to reach the private replaceFirstItem.
     */
    public static void refreshItem(GoodsDetailActivity activity, int pos) {
        activity.replaceFirstItem(pos);
    }

    private void replaceFirstItem(int pos) {
        // An index past the end leaves slot 0 unchanged; with 2 details, pos 2 is skipped, though
        // row 0 is still redrawn.
        if(details != null && details.size() > pos) {
            GoodsDetailBean goodsDetailBean = details.get(pos);
            items.set(0, goodsDetailBean);
        }
        adapter.notifyItemChanged(0);
    }
}
