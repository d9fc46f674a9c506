/*
 * Shows a two-column grid of six sample stock items. buildStockList makes the items, and initView
 * wires the title bar back button, the grid layout manager and the adapter pair. The adapter goes
 * on the view before the items are set.
 */
package com.dream.agriculture.cynetra.goodorder;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.goodsorder.StockListBackListener;
import app.home.data.GoodsItem;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.cynetra.view.GoodsItemProvider;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.adapter.MultiTypeAdapter;
import app.adapter.MultiTypeAdapter2;
import app.session.model.BankCardAddBottomItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class StockListActivity extends BaseMvpActivity {
    @BindView(R.id.ryv_StockListView)
    public RecyclerView ryvStockListView;
    @BindView(R.id.ttv_StockBar)
    public TitleView ttvStockBar;

    @Override
    public int getLayoutId() {
        return R.layout.stock_list_activity;
    }

    @Override
    public void initViews() {

    }

    /**
     * Six items share the same price, title and weight and differ only in their image. Each image
     * is resolved by reflection from goods1 to goods6, so i=0 looks up "goods1" and i=5 looks up
     * "goods6".
     */
    private List<BankCardAddBottomItem> buildStockList() {
        List<BankCardAddBottomItem> goodItemList = new ArrayList<>();
        List<String> resolutions = new ArrayList<>();
        int goodsUrl;
        for (int i = 0; i < 6; i++) {
            // Reset on each pass so that a failed lookup leaves 0 and does not reuse the previous
            // item's image id.
            goodsUrl = 0;
            try {
                // resolves R.mipmap.goods1 .. goods6 by field name
                Field field = R.mipmap.class.getField("goods" + (i + 1));
                // R.mipmap fields are static, so getInt ignores the instance passed in.
                goodsUrl = field.getInt(new R.mipmap());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            GoodsItem goodsItem = new GoodsItem();
            goodsItem.setGoodsPrice("12元");
            goodsItem.setGoodsTitle("甘草");
            goodsItem.setGoodsStandards("2500克");
            goodsItem.setGoodsUrl(goodsUrl);
            goodItemList.add(goodsItem);
        }
        return goodItemList;
    }

    @Override
    public void initView() {
        super.initView();
        ttvStockBar.setOnIvLeftClickedListener(new StockListBackListener(this));
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        ryvStockListView.setLayoutManager(layoutManager);
        MultiTypeAdapter adapter = new MultiTypeAdapter();

        GoodsItemProvider goodsItemProvider = new GoodsItemProvider(this);
        adapter.register(GoodsItem.class, goodsItemProvider);
        // The provider gets the same grid manager the RecyclerView uses.
        goodsItemProvider.setLayoutManager(layoutManager);
        MultiTypeAdapter2 multiTypeAdapter2 = new MultiTypeAdapter2();
        multiTypeAdapter2.setTypePool(adapter);

        ryvStockListView.setAdapter(multiTypeAdapter2);

        multiTypeAdapter2.setItems(buildStockList());
    }
}
