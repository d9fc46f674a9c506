/*
 * Main screen holding four fragment pages in a ViewPager, with one TextView per tab. Tab clicks
 * move the pager, and page changes move the tab highlight, so the two stay in step both ways.
 * initData asks unverified users to verify through a dialog. A static flag plus a two-second timer
 * task makes the first back press warn and the second one finish.
 */
package com.dream.agriculture;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dream.agriculture.cynetra.HomeFragmentNew;
import com.dream.agriculture.sellgoods.SellGoodsFragment;
import com.dream.agriculture.user.view.subpage.MineFragment;
import com.mivaro.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.buygoods.ui.BuyGoodsListFragment;
import app.main.DismissDialogListener;
import app.main.MainTabPagerAdapter;
import app.main.MainTabTimerTask;
import app.main.OpenAuthListener;
import app.session.ToastUtils;
import user.store.UserStoreAccess;

/**
 * Main screen: four tabs (首页, 买货, 卖货, 我的) over a ViewPager. Back twice within two seconds
 * leaves the app; a user without real-name verification is asked to verify.
 */
public class MainTabActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance and outlives the activity. The first back press
     * sets it; setExitFlag lets other code clear it.
     */
    public static boolean isExit = false;

    public ViewPager viewPager;
    public TextView[] tabs;
    public List<Fragment> fragments = new ArrayList<>();

    public static void startAction(Context context) {
        Intent intent = new Intent(context, MainTabActivity.class);
        context.startActivity(intent);
    }

    /**
     * Static accessor for the page list.
     */
    public static List<Fragment> getFragments(MainTabActivity activity) {
        return activity.fragments;
    }

    public static void setExitFlag(boolean exit) {
        isExit = exit;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_tab;
    }

    /**
     * One page per tab, in tab order.
     */
    public void initFragments() {
        // The order here must match the order of the tabs array, because both are indexed by the
        // same position.
        fragments.add(HomeFragmentNew.newInstance()); // 首页
        fragments.add(new BuyGoodsListFragment()); // 买货
        fragments.add(new SellGoodsFragment()); // 卖货
        fragments.add(new MineFragment()); // 我的
    }

    @Override
    public void initWidgets() {
        viewPager = findViewById(R.id.vp_MainTab);
        tabs = new TextView[]{findViewById(R.id.tv_TabHome), findViewById(R.id.tv_TabBuy),
                findViewById(R.id.tv_TabSell), findViewById(R.id.tv_TabMine)};
        initFragments();
        // A limit equal to the page count, 4, keeps every page alive, so switching tabs does not
        // rebuild fragments. initFragments must run first, or the size here would be 0.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new MainTabPagerAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes between pages.
                selectTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each lambda keeps its own tab index.
            final int index = i;
            // Passing false jumps without a scroll animation; the page listener then updates the
            // highlight.
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(index, false));
        }
        // The pager does not report its first page through onPageSelected, so page 0 is
        // highlighted by hand.
        selectTab(0);
    }

    public void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab is selected for a valid position; a position outside 0 to 3 clears
            // all of them.
            tabs[i].setSelected(i == position);
        }
    }

    @Override
    public void initData() {
        // Checked on every initData call, so the dialog appears each time this runs for an
        // unverified user.
        if (!UserStoreAccess.getUserStore().getUserIsRelIdenty()) {
            showAuthDialog();
        }
    }

    public void showAuthDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_main_auth, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Both buttons get the dialog so their listeners can act on it; the confirm listener also
        // gets this activity.
        view.findViewById(R.id.tv_AuthCancel).setOnClickListener(new DismissDialogListener(this, dialog));
        view.findViewById(R.id.tv_AuthConfirm).setOnClickListener(new OpenAuthListener(this, dialog, this));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // First press: set the flag, show a toast, and schedule MainTabTimerTask to run 2000 ms
        // later. A second press while the flag is still set goes to finish.
        if (!isExit) {
            isExit = true;
            ToastUtils.show(this, "再按一次退出程序", Toast.LENGTH_SHORT);
            new Timer().schedule(new MainTabTimerTask(this), 2000);
        } else {
            // Closes only this activity; other activities in the back stack are not touched.
            finish();
        }
    }
}
