/*
 * Opens TranslationRecordActivity from the wallet's context with the argument "1", whereas
 * MineTranslationRecordClickListener opens the same screen with "2". It does not check real-name
 * verification first.
 */
package app.user.listener.item;

import android.view.View;

import com.dream.agriculture.user.view.itemview.MyWalletTopProvider;
import com.dream.agriculture.user.view.subpage.TranslationRecordActivity;

public class MyWalletTranslationRecordListener implements View.OnClickListener {
    public final MyWalletTopProvider.ViewHolder holder;
    public final MyWalletTopProvider provider;

    public MyWalletTranslationRecordListener(MyWalletTopProvider.ViewHolder holder, MyWalletTopProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        TranslationRecordActivity.startAction(MyWalletTopProvider.getContext(provider), "1");
    }
}
