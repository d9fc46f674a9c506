/*
 * Adapter that binds each GoodsItem to the goods_item_provider layout for every view type. Each
 * row shows the item's image URL through ImageLoader, its name as the title, and a price from
 * PriceUtils.formatYuan.
 */
package app.home.provider;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.agriculture.R;

import app.base.BaseRecyclerAdapter;
import app.base.CommonViewHolder;
import app.base.ViewFinder;
import app.session.ImageLoader;
import app.goods.model.GoodsDetailBean;
import app.goods.model.GoodsItem;

import java.util.List;

public class GoodsCardProvider extends BaseRecyclerAdapter<GoodsItem> {

    public GoodsCardProvider(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.goods_item_provider;
    }

    @Override
    public void bindItem(int position, CommonViewHolder helper, GoodsItem item) {
        // Views are looked up by id on every bind rather than kept in the holder.
        ImageView imageView = (ImageView) ViewFinder.findView(helper.itemView, R.id.iv_goodsImg);
        TextView goodsTitle = (TextView) ViewFinder.findView(helper.itemView, R.id.tv_goodsTitle);
        TextView goodPrice = (TextView) ViewFinder.findView(helper.itemView, R.id.tv_goodsContent);
        ImageLoader.loadImage(imageView, item.getGoodsImgUrl());
        List<GoodsDetailBean> details = item.getDetails();
        // The price comes from the first detail only; with no details the price view is
        // cleared, which matters when views are reused.
        if (details != null && details.size() > 0) {
            // The price is read as cents: longValue drops any fraction and formatYuan divides by
            // 100, so 1250 becomes "12.50".
            goodPrice.setText(PriceUtils.formatYuan(details.get(0).getGoodsPrice().longValue()));
        } else {
            goodPrice.setText("");
        }
        goodsTitle.setText(item.getGoodsName());
    }
}
