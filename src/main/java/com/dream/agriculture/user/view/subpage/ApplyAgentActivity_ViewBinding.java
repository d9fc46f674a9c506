/*
 * Fills ApplyAgentActivity's six view fields from a root view and nulls them in unbind.
 * initWidgets reads radioGroup, nameView, phoneView and selectImageView, so the binding must exist
 * before that call. applyType, selectPhotoList and applyDetail are left alone in both directions.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;
import com.mivaro.library.view.selectphoto.SelectImageView;

public class ApplyAgentActivity_ViewBinding implements Unbinder {
    public ApplyAgentActivity target;

    @UiThread
    public ApplyAgentActivity_ViewBinding(ApplyAgentActivity target) {
        // Searches from the window's decor view, which requires the layout to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyAgentActivity_ViewBinding(ApplyAgentActivity target, View source) {
        this.target = target;

        // Every lookup is required and type-checked. A missing id, or a view that is not of the
        // stated class, throws with the quoted field name.
        target.applayAgent = Utils.findRequiredViewAsType(source, R.id.applay_agent, "field 'applayAgent'", TextView.class);
        target.ttvApplyAgentBar = Utils.findRequiredViewAsType(source, R.id.ttv_ApplyAgentBar, "field 'ttvApplyAgentBar'", TitleView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'nameView'", TextView.class);
        target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneView'", TextView.class);
        target.selectImageView = Utils.findRequiredViewAsType(source, R.id.select_photo, "field 'selectImageView'", SelectImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying and clearing target first makes a second unbind throw IllegalStateException.
        ApplyAgentActivity at = target;
        if (at == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Only views are nulled here; the activity's non-view state is untouched.
        at.applayAgent = null;
        at.ttvApplyAgentBar = null;
        at.radioGroup = null;
        at.nameView = null;
        at.phoneView = null;
        at.selectImageView = null;
    }
}
