/*
 * Copies a knowledge row's content text to the system clipboard on a single click and confirms
 * with a short toast.
 */
package app.user.listener.item;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.ui.widget.click.OnSingleClickListener;

import com.dream.agriculture.user.view.itemview.KnowContentProvider;

public class KnowContentCopyListener extends OnSingleClickListener {
    public final KnowContentProvider.ViewHolder holder;
    public final KnowContentProvider provider;

    public KnowContentCopyListener(KnowContentProvider.ViewHolder holder, KnowContentProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onSingleClick(View v) {
        // ClipboardManager is obtained as a system service from the clicked view's context.
        ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The plain-text clip labelled "Simple text" replaces the current primary clip. Its text
        // is holder.content.value as read at click time, not when the listener was created.
        cm.setPrimaryClip(ClipData.newPlainText("Simple text", holder.content.value));
        Toast.makeText(v.getContext(), "复制成功！", Toast.LENGTH_SHORT).show();
    }
}
