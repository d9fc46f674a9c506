/*
 * Fragment that calls loadData whenever its user-visible hint turns true and onInvisible when it
 * turns false, recording the latest state in isVisibleToUser.
 */
package app.base;

/**
 * 可刷新界面
 */
public abstract class LazyLoadFragment extends BaseFragment {
    public boolean isVisibleToUser;

    public abstract void loadData();

    public void lazyLoad() {
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getUserVisibleHint()) {
            // 可见
            this.isVisibleToUser = true;
            // Runs on every switch to visible, not only the first, so loadData repeats each time.
            lazyLoad();
        } else {
            // 不可见
            this.isVisibleToUser = false;

            onInvisible();
        }
    }


    public void onInvisible() {
    }

}
