/*
 * Item click handler for the goods info list that opens the goods item detail screen from the
 * provider's context, reached through GoodsInfoProvider.getContext. The intent carries no extras,
 * so the same screen opens for any position.
 */
package app.home.provider;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.cynetra.goodorder.GoodItemDetailActivity;
import com.dream.agriculture.cynetra.view.GoodsInfoProvider;

import app.base.BaseRecyclerAdapter;

public class GoodsInfoItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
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
