/*
 * Pager adapter whose pages are the main tab activity's fragment list, read again on every call so
 * count and items stay in step.
 */
package app.main;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dream.agriculture.MainTabActivity;

public class MainTabPagerAdapter extends FragmentPagerAdapter {
    public final MainTabActivity activity;

    public MainTabPagerAdapter(MainTabActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return MainTabActivity.getFragments(activity).size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be within that list; each element is cast to Fragment, so an entry of
        // another type throws ClassCastException.
        return (Fragment) MainTabActivity.getFragments(activity).get(position);
    }
}
