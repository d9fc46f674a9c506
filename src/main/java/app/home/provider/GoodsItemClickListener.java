/*
 * Click handler that opens the goods item detail screen from the provider's context, reached
 * through GoodsItemProvider.getContext. The intent carries no extras, so the same screen opens for
 * any item.
 */
package app.home.provider;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.cynetra.goodorder.GoodItemDetailActivity;
import com.dream.agriculture.cynetra.view.GoodsItemProvider;

public class GoodsItemClickListener implements View.OnClickListener {
        public final GoodsItemProvider provider;

        public GoodsItemClickListener(GoodsItemProvider provider) {
            this.provider = provider;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(GoodsItemProvider.getContext(provider), GoodItemDetailActivity.class);
            GoodsItemProvider.getContext(provider).startActivity(intent);
        }
    }
