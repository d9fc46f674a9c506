/*
 * Pager adapter for the test tab activity: a() reports the size of the activity's fragment list
 * and c(position) returns the entry at that position cast to Fragment.
 */
package app.main;

import androidx.fragment.app.Fragment;

import b.q.a.m;
import b.q.a.z;

import com.dream.agriculture.MainTabActivityTest;

public class MainTabTestPagerAdapter extends z {
    public final MainTabActivityTest activity;

    public MainTabTestPagerAdapter(MainTabActivityTest activity, m fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int a() {
        return MainTabActivityTest.getFragments(activity).size();
    }

    @Override
    public Fragment c(int position) {
        return (Fragment) MainTabActivityTest.getFragments(activity).get(position);
    }
}
