/*
 * Timer task that, when run, sets the main tab activity's static exit flag back to false.
 */
package app.main;

import com.dream.agriculture.MainTabActivity;

import java.util.TimerTask;

public class MainTabTimerTask extends TimerTask {
    public final MainTabActivity activity;

    public MainTabTimerTask(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainTabActivity.setExitFlag(false);
    }
}
