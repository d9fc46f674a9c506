/*
 * Title-bar left-icon callback that finishes the activity behind MyWalletTopProvider's context.
 * The cast requires that context to be an Activity, or a ClassCastException is thrown.
 */
package app.user.listener.item;

import android.app.Activity;

import com.dream.agriculture.user.view.itemview.MyWalletTopProvider;
import com.mivaro.library.view.TitleView;

public class MyWalletBackListener implements TitleView.OnIvLeftClickedListener {
    public final MyWalletTopProvider provider;

    public MyWalletBackListener(MyWalletTopProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onClick() {
        ((Activity) MyWalletTopProvider.getContext(provider)).finish();
    }
}
