/*
 * Opens SearchActivity from HomeFragmentNew on click.
 */
package app.cynetra.listener;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.cynetra.HomeFragmentNew;
import com.dream.agriculture.farmresource.search.SearchActivity;

public class HomeNewSearchClickListener implements View.OnClickListener{
    public final HomeFragmentNew fragment;

    public HomeNewSearchClickListener(HomeFragmentNew homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // The intent uses the fragment's own context field rather than getContext(), and the
        // activity is started through the fragment.
        Intent intent = new Intent(fragment.context, SearchActivity.class);
        fragment.startActivity(intent);
    }
}
