/*
 * Title bar left-icon listener that closes the personal screen by finishing the activity.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.PersonalActivity;
import com.mivaro.library.view.TitleView;

/** 返回按钮 */
public class PersonalBack implements TitleView.OnIvLeftClickedListener {

    public final PersonalActivity activity;

    public PersonalBack(PersonalActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
