/*
 * Opens the search screen when the home search entry is clicked. onClick takes the activity from
 * holder.homeTopProvider for both building and starting the intent, rather than from the provider
 * field.
 */
package app.home.provider;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.farmresource.search.SearchActivity;
import com.dream.agriculture.cynetra.view.HomeTopProvider;

public class HomeSearchClickListener implements View.OnClickListener {
        public final HomeTopProvider.ViewHolder holder;
        public final HomeTopProvider provider;

        public HomeSearchClickListener(HomeTopProvider.ViewHolder holder, HomeTopProvider provider) {
            this.holder = holder;
            this.provider = provider;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(HomeTopProvider.getActivity(holder.homeTopProvider), SearchActivity.class);
            HomeTopProvider.getActivity(holder.homeTopProvider).startActivity(intent);
        }
    }
