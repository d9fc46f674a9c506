package com.dream.agriculture;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.util.ArrayList;
import java.util.EnumSet;

/**
 * The app as the tests run it (robolectric.properties): at each test's end the screens that the
 * test left open are destroyed, so that their presenters drop the answers still on their way
 * instead of laying out an old window while the next test's application is being made.
 */
public class TestApp extends App {

    @Override
    public void onTerminate() {
        // EnumSet.range includes both ends and every stage between them in enum order.
        for (Stage stage : EnumSet.range(Stage.CREATED, Stage.RESTARTED)) {
            // Copied first, because destroying an activity moves it out of that stage's collection
            // while it is being walked.
            for (Activity open : new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage))) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(open);
            }
        }
        // Runs after the screens are gone, so nothing is left laying out a window.
        super.onTerminate();
    }
}
