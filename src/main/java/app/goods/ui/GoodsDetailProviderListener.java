/*
 * Forwards a selection made in the goods detail provider to the detail activity, which refreshes
 * the item at the chosen position through the static refreshItem helper.
 */
package app.goods.ui;

import com.dream.agriculture.goods.GoodsDetailActivity;
import com.dream.agriculture.goods.view.GoodsDetailProvider;

public class GoodsDetailProviderListener implements GoodsDetailProvider.OnSelectedListener {
        public final GoodsDetailActivity activity;

        public GoodsDetailProviderListener(GoodsDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemSelected(int position) {
            GoodsDetailActivity.refreshItem(activity, position);
        }
    }
