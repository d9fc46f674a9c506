/*
 * Generated view binding for a transaction-record row. The constructor finds the title, amount,
 * date, account-note text views and the type icon by id and stores them in the holder. unbind
 * nulls those five fields and drops the target, so it works only once.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class TranslationRecordProvider$ViewHolder_ViewBinding implements Unbinder {
    public TranslationRecordProvider.ViewHolder target;

    @UiThread
    public TranslationRecordProvider$ViewHolder_ViewBinding(TranslationRecordProvider.ViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the row layout lacks the id or the view is not a
        // TextView. The quoted name is used in that message.
        target.tvRecordsTitle = Utils.findRequiredViewAsType(source, R.id.tv_recordsTitle, "field 'tvRecordsTitle'", TextView.class);
        target.tvRecordsMoney = Utils.findRequiredViewAsType(source, R.id.tv_recordsMoney, "field 'tvRecordsMoney'", TextView.class);
        target.tvRecordsDate = Utils.findRequiredViewAsType(source, R.id.tv_recordsDate, "field 'tvRecordsDate'", TextView.class);
        target.tvIsAccount = Utils.findRequiredViewAsType(source, R.id.tv_IsAccount, "field 'tvIsAccount'", TextView.class);
        target.tranIcon = Utils.findRequiredViewAsType(source, R.id.tran_icon, "field 'tranIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TranslationRecordProvider.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecordsTitle = null;
        target.tvRecordsMoney = null;
        target.tvRecordsDate = null;
        target.tvIsAccount = null;
        target.tranIcon = null;
    }
}
