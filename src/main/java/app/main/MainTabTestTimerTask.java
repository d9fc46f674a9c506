/*
 * Timer task that, when run, sets the test tab activity's static exit flag back to false.
 */
package app.main;

import com.dream.agriculture.MainTabActivityTest;

import java.util.TimerTask;

public class MainTabTestTimerTask extends TimerTask {
    public final MainTabActivityTest activity;

    public MainTabTestTimerTask(MainTabActivityTest activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainTabActivityTest.setExitFlag(false);
    }
}
