/*
 * Closes the order screen when the title bar's left icon is tapped, by finishing the activity
 * given at construction.
 */
package app.goods.ui;

import com.dream.agriculture.goods.MyOrderActivity;
import com.mivaro.library.view.TitleView;

public class MyOrderBackListener implements TitleView.OnIvLeftClickedListener {
        public final MyOrderActivity activity;

        public MyOrderBackListener(MyOrderActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick() {
            activity.finish();
        }
    }
