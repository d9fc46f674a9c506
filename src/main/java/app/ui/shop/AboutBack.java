/*
 * Closes the about screen when the left icon of its title bar is tapped, by finishing the activity
 * it holds.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.AboutActivity;
import com.mivaro.library.view.TitleView;

/** 返回按钮 */
public class AboutBack implements TitleView.OnIvLeftClickedListener {

    public final AboutActivity activity;

    public AboutBack(AboutActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
