package app.main;

import androidx.fragment.app.Fragment;

import b.q.a.m;
import b.q.a.z;

import com.dream.agriculture.MainTabActivity;

/**
 * Pager adapter whose page list is the activity's fragment list, so the count follows that list.
 */
public class MainTabPagerAdapter extends z {
    public final MainTabActivity activity;

    public MainTabPagerAdapter(MainTabActivity activity, m fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int a() {
        // Page count equals the number of fragments the activity currently holds.
        return MainTabActivity.getFragments(activity).size();
    }

    @Override
    public Fragment c(int position) {
        // Position must be within that list's bounds.
        return (Fragment) MainTabActivity.getFragments(activity).get(position);
    }
}
