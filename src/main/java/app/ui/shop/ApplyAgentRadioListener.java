/*
 * Keeps the agent application's applyType in step with the radio group. The agent option sets "2",
 * and any other checked id sets "3". ApplyAgentSubmitClickListener later sends this value.
 */
package app.ui.shop;

import android.widget.RadioGroup;

import com.dream.agriculture.R;
import com.dream.agriculture.user.view.subpage.ApplyAgentActivity;

public class ApplyAgentRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final ApplyAgentActivity activity;

    public ApplyAgentRadioListener(ApplyAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.agent) {
            activity.applyType = "2";
        } else {
            activity.applyType = "3";
        }
    }
}
