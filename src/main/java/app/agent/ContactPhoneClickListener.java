/*
 * Click handler that calls the store agent's telephone number through AppDialogs.callPhoneSafely,
 * reading the number from the activity when clicked, not at construction.
 */
package app.agent;

import android.view.View;

import com.dream.agriculture.agent.AgentStoreActivity;

import app.buygoods.common.ui.AppDialogs;

public class ContactPhoneClickListener implements View.OnClickListener {
    public final AgentStoreActivity activity;

    public ContactPhoneClickListener(AgentStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppDialogs.callPhoneSafely(v.getContext(), AgentStoreActivity.getAgentInfo(activity).getTelPhone());
    }
}
