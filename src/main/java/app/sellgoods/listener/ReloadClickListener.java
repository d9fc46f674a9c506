/*
 * Click handler for a reload control that reruns the fragment's onRefresh, so a retry follows the
 * same path as a normal refresh.
 */
package app.sellgoods.listener;

import android.view.View;

import com.dream.agriculture.sellgoods.SellGoodsFragment;

/**
 * 重新加载点击监听
 */
public class ReloadClickListener implements View.OnClickListener {

    public final SellGoodsFragment fragment;

    public ReloadClickListener(SellGoodsFragment sellGoodsFragment) {
        this.fragment = sellGoodsFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onRefresh();
    }
}
