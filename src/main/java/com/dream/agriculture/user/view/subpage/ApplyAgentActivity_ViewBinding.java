package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import b.b.ea;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;
import com.mivaro.library.view.selectphoto.SelectImageView;

/**
 * Binds six view fields of ApplyAgentActivity, including the photo selector, and releases them in
 * a().
 */
public class ApplyAgentActivity_ViewBinding implements Unbinder {
    public ApplyAgentActivity target;

    @ea
    public ApplyAgentActivity_ViewBinding(ApplyAgentActivity target) {
        // Looks up views from the window decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @ea
    public ApplyAgentActivity_ViewBinding(ApplyAgentActivity target, View source) {
        this.target = target;

        target.applayAgent = g_2.c(source, R.id.applay_agent, "field 'applayAgent'", TextView.class);
        target.ttvApplyAgentBar = g_2.c(source, R.id.ttv_ApplyAgentBar, "field 'ttvApplyAgentBar'", TitleView.class);
        target.radioGroup = g_2.c(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.nameView = g_2.c(source, R.id.input_name, "field 'nameView'", TextView.class);
        target.phoneView = g_2.c(source, R.id.phone, "field 'phoneView'", TextView.class);
        target.selectImageView = g_2.c(source, R.id.select_photo, "field 'selectImageView'", SelectImageView.class);
    }

    @Override
    @i_2
    public void a() {
        ApplyAgentActivity at = target;
        // Throws if already cleared, so a second a() call is caught rather than ignored.
        if (at == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields, leaving the binding holding nothing.
        target = null;

        at.applayAgent = null;
        at.ttvApplyAgentBar = null;
        at.radioGroup = null;
        at.nameView = null;
        at.phoneView = null;
        at.selectImageView = null;
    }
}
