/*
 * Pull-to-refresh listener for the mine fragment: refresh reloads the user info, while load-more
 * is empty, so paging requests do nothing.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.MineFragment;
import com.mivaro.library.view.PtrRecyclerView;

/** 刷新加载更多回调 */
public class MineRefresh implements PtrRecyclerView.RecyclerLoadListener {

    public final MineFragment fragment;

    public MineRefresh(MineFragment f) {
        this.fragment = f;
    }

    @Override
    public void onRefresh() {
        MineFragment.refreshUserInfo(fragment);
    }

    @Override
    public void onLoadMore(int page) {
    }
}
