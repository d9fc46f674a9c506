/*
 * Opens the agent user info screen when the home entry view is clicked, building the intent from
 * that view's context. The action sits in onSafeClick, the hook declared by SafeClickListener,
 * rather than in a plain onClick.
 */
package app.home.provider;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.agent.AgentUserInfoActivity;
import com.dream.agriculture.cynetra.view.HomeKingView;

import app.ui.widget.click.SafeClickListener;

public class AgentEntryClickListener extends SafeClickListener {
        public final HomeKingView homeKingView;

        public AgentEntryClickListener(HomeKingView homeKingView) {
            super();
            this.homeKingView = homeKingView;
        }

        @Override
        public void onSafeClick(View view) {
            Intent intent = new Intent(homeKingView.getContext(), AgentUserInfoActivity.class);
            homeKingView.getContext().startActivity(intent);
        }
    }
