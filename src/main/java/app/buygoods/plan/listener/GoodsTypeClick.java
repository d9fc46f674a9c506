/*
 * On each click, hands the holder's provider and its goodsTypeNameEt field to
 * EditPlanProvider.showGoodsPopup.
 */
package app.buygoods.plan.listener;

import android.view.View;

import com.dream.agriculture.buygoods.itemview.EditPlanProvider;

import app.ui.widget.click.ClickListener;

public class GoodsTypeClick extends ClickListener {
    public final EditPlanProvider.ViewHolder holder;
    public final EditPlanProvider provider;

    public GoodsTypeClick(EditPlanProvider.ViewHolder holder, EditPlanProvider provider)
    {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View view)
    {
        EditPlanProvider.showGoodsPopup(holder.provider, holder.goodsTypeNameEt);
    }
}
