/*
 * Opens TranslationRecordActivity from the top section's context with the argument "2", whereas
 * MyWalletTranslationRecordListener opens the same screen with "1".
 */
package app.user.listener.item;

import android.view.View;

import com.dream.agriculture.user.view.itemview.MineTopProvider;
import com.dream.agriculture.user.view.subpage.TranslationRecordActivity;

public class MineTranslationRecordClickListener implements View.OnClickListener {
    public final MineTopProvider provider;

    public MineTranslationRecordClickListener(MineTopProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        TranslationRecordActivity.startAction(MineTopProvider.getContext(provider), "2");
    }
}
