/*
 * Closes the real-name verification screen when the title's left icon is clicked.
 */
package app.client.module.user.realname;

import com.dream.agriculture.user.realName.AuthPersonalActivity;
import com.mivaro.library.view.TitleView;

/**
 * Title back button that closes the real-name verification screen.
 */
public class BackClickListener implements TitleView.OnIvLeftClickedListener {
    public final AuthPersonalActivity activity;

    public BackClickListener(AuthPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // Finishing the activity returns to whichever screen is below it in the back stack.
        activity.finish();
    }
}
