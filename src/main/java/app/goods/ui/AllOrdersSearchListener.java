/*
 * Handles the title bar's share-icon tap by opening the order search screen, started from the held
 * activity and passed that activity's current type field.
 */
package app.goods.ui;

import com.dream.agriculture.goods.AllMyOrdersActivity;
import com.dream.agriculture.goods.search.OrderSearchActivity;
import com.mivaro.library.view.TitleView;

public class AllOrdersSearchListener implements TitleView.OnIvShareClickedListener {
        public final AllMyOrdersActivity activity;

        public AllOrdersSearchListener(AllMyOrdersActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick() {
            OrderSearchActivity.startAction(activity, activity.type);
        }
    }
