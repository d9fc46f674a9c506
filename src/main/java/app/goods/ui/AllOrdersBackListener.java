/*
 * Closes the orders screen when the title bar's left icon is tapped, by finishing the activity
 * given at construction.
 */
package app.goods.ui;

import com.dream.agriculture.goods.AllMyOrdersActivity;
import com.mivaro.library.view.TitleView;

public class AllOrdersBackListener implements TitleView.OnIvLeftClickedListener {
        public final AllMyOrdersActivity activity;

        public AllOrdersBackListener(AllMyOrdersActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick() {
            activity.finish();
        }
    }
