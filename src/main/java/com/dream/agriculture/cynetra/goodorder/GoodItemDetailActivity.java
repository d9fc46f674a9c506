/*
 * Shows a goods detail screen as a vertical list built from fixed local data. initView wires a
 * RecyclerView to a two-level adapter: MultiTypeAdapter holds the class-to-provider registrations,
 * and MultiTypeAdapter2 takes it as its type pool and holds the rows. The first row is a banner
 * model built by initHeadData from two bundled images, and an OrderRootInfo row follows it.
 */
package com.dream.agriculture.cynetra.goodorder;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.goodsorder.model.OrderRootInfo;
import app.home.data.ResArrItem;
import app.home.data.ResArrResponse;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.cynetra.goodorder.view.GoodsItemBannerProvider;
import com.mivaro.library.base.BaseMvpActivity;

import app.adapter.MultiTypeAdapter;
import app.adapter.MultiTypeAdapter2;

import java.util.ArrayList;
import java.util.List;

public class GoodItemDetailActivity extends BaseMvpActivity {
    @BindView(R.id.goods_item__recyclerview)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_item_detail;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initView() {
        super.initView();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Only ResArrResponse gets a provider here, and its provider receives the activity.
        adapter.register(ResArrResponse.class, new GoodsItemBannerProvider(this));
        MultiTypeAdapter2 multiTypeAdapter2 = new MultiTypeAdapter2();
        multiTypeAdapter2.setTypePool(adapter);
        List<Object> objectList = new ArrayList<>();
        objectList.add(initHeadData());
        objectList.add(new OrderRootInfo());
        // Row order fixes screen order, with the banner first and the OrderRootInfo second.
        multiTypeAdapter2.setItems(objectList);
        recyclerView.setAdapter(multiTypeAdapter2);
    }

    /**
     * Builds the banner model from two entries, each with its own full-size ImageView set to
     * FIT_XY. For i=0 the entry gets goods1 and its first label, and for i=1 it gets goods2 and
     * its second label.
     */
    public ResArrResponse initHeadData() {
        ResArrResponse arrResponse = new ResArrResponse();
        ArrayList<ResArrItem> resArr = new ArrayList<>();
        // The bound of 2 matches the two branches below. A higher bound would add entries with no
        // drawable or label but still with an ImageView.
        for (int i = 0; i < 2; i++) {
            ResArrItem resArrItem = new ResArrItem();
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (i == 0) {
                // The drawable resource id is stored through setPosition, not as a list index.
                resArrItem.setPosition(R.mipmap.goods1);
                resArrItem.setLabel("盛世年景");
            } else if (i == 1) {
                resArrItem.setPosition(R.mipmap.goods2);
                resArrItem.setLabel("增值增产");
            }
            resArrItem.setImageView(imageView);
            resArr.add(resArrItem);
        }
        arrResponse.setResArr(resArr);
        return arrResponse;
    }
}
