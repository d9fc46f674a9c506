/*
 * Click handler that starts SearchActivity from a HomeFragment, building the intent with the
 * fragment's context field and launching it through the fragment's startActivity.
 */
package app.cynetra.listener;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.cynetra.HomeFragment;
import com.dream.agriculture.farmresource.search.SearchActivity;

public class HomeSearchClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeSearchClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.context, SearchActivity.class);
        fragment.startActivity(intent);
    }
}
