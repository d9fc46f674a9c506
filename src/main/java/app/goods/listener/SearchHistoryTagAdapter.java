/*
 * Supplies goods detail entries to a tag flow layout. Each entry becomes a TextView tag showing
 * its getPrdtSpct text. The list goes to the base adapter.
 */
package app.goods.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dream.agriculture.R;
import com.dream.agriculture.farmresource.search.view.flowlayout.FlowLayout;
import com.dream.agriculture.goods.view.GoodsDetailProvider;

import app.goods.model.GoodsDetailBean;
import app.tagflow.adapter.TagAdapter;

import java.util.List;

public class SearchHistoryTagAdapter extends TagAdapter<GoodsDetailBean> {
    public final GoodsDetailProvider.ViewHolder holder;

    public SearchHistoryTagAdapter(GoodsDetailProvider.ViewHolder holder, List<GoodsDetailBean> datas) {
        super(datas);
        this.holder = holder;
    }

    @Override
    public View getView(FlowLayout parent, int position, GoodsDetailBean goods) {
        // The cast requires the root of search_history_tag_item to be a TextView. Passing false
        // leaves attaching the tag to the flow layout.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_tag_item, parent, false);
        tv.setText(goods.getPrdtSpct());
        return tv;
    }

}
