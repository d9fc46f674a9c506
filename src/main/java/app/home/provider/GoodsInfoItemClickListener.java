package app.home.provider;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.farmresource.goodorder.GoodItemDetailActivity;
import com.dream.agriculture.farmresource.view.GoodsInfoProvider;

import app.lib.resources.base.ItemProvider;

/**
 * Opens the goods detail screen on item click, whatever the position, without passing the item.
 */
public class GoodsInfoItemClickListener implements ItemProvider.OnItemClickListener {
        public final GoodsInfoProvider provider;

        public GoodsInfoItemClickListener(GoodsInfoProvider provider) {
            this.provider = provider;
        }

        @Override
        public void onItemClick(View view, int position) {
            Intent intent = new Intent(GoodsInfoProvider.getContext(provider), GoodItemDetailActivity.class);
            GoodsInfoProvider.getContext(provider).startActivity(intent);
        }
    }
