/*
 * Turns a tag selection in a flow layout into a stored position on the goods detail provider, then
 * reports that position to the provider's item-selected listener, if one is set.
 */
package app.goods.listener;

import com.dream.agriculture.farmresource.search.view.flowlayout.TagFlowLayout;
import com.dream.agriculture.goods.view.GoodsDetailProvider;

import java.util.Set;

public class GoodsTagSelectListener implements TagFlowLayout.OnSelectListener {
    public final GoodsDetailProvider.ViewHolder holder;

    public GoodsTagSelectListener(GoodsDetailProvider.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onTagSelected(Set<Integer> integers) {
        // with no selected tag there is no position to store or report
        if (integers.isEmpty()) {
            return;
        }
        // Only the first element the set's iterator yields is kept, so which one wins when several
        // are selected depends on the set.
        GoodsDetailProvider.setSelectedPosition(holder.provider, integers.iterator().next());
        // The value passed on is read back from the provider after storing, so the listener gets
        // the stored position.
        if (GoodsDetailProvider.getListener(holder.provider) != null) {
            GoodsDetailProvider.getListener(holder.provider).onItemSelected(GoodsDetailProvider.getSelectedPosition(holder.provider));
        }
    }
}
