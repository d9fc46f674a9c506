/*
 * Walks the app from its launcher screen as far as it goes by itself and saves a picture of each
 * screen. main runs the start test through JUnit and exits with 0 or 1. start builds each activity
 * from the intent the previous one started, then waits for a next activity or a showing dialog. It
 * saves the screen, and taps the dialog's affirm button when nothing was started. save draws the
 * window and a matching dialog onto one bitmap and numbers the file from the shot counter, so the
 * files sort in the order the screens were visited.
 */
package com.dream.agriculture;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: boots the app in Robolectric against the backend stand-in, launches the
 * manifest's launcher activity, runs the main looper, taps 同意 on the consent prompt, follows each
 * activity the app starts and writes a PNG of each screen (with its dialog) to target/screens/.
 * Run: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App.class)
public class Launch {
    /**
     * Counts saved screens within one run of start; save pre-increments it, so the first file is
     * numbered 01.
     */
    private int shot;

    public static void main(String[] args) {
        // Runs start outside a build tool's test phase, so the screens can be produced from
        // exec:java.
        Result r = JUnitCore.runClasses(Launch.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        // Exit status 1 on any failure, so a calling script can tell the walk broke.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        AppTestSupport.reset();
        Context ctx = RuntimeEnvironment.getApplication();
        // Null when the manifest has no launcher activity, in which case the loop below never
        // runs.
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // Follows at most eight screens, so an app that keeps starting activities cannot loop
        // forever; a splash that opens the main tabs, then nothing more, ends after two passes.
        for (int i = 0; intent != null && i < 8; i++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            System.out.println("Started " + cls.getName());
            // A one-element array lets the lambda below store the intent it found, since a lambda
            // can only capture effectively final locals.
            Intent next[] = new Intent[1];
            try {
                // getNextStartedActivity removes the intent it returns, so the value must be kept
                // in next[0] here and not asked for again; waitFor signals a timeout with
                // AssertionError, which ends the wait without ending the walk.
                AppTestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                        || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            } catch (AssertionError e) {
                // nothing more happens on this screen by itself
            }
            save(activity, cls.getSimpleName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog is only answered when the screen started nothing, so a screen that moved
            // on by itself is never clicked.
            if (next[0] == null && dialog != null && dialog.isShowing()) {
                View agree = dialog.findViewById(com.mivaro.library.R.id.btn_affirm);
                if (agree instanceof Button) {
                    System.out.println("Tapping " + ((Button) agree).getText());
                    agree.performClick();
                }
                // Clears the latest dialog, so the next screen's wait and save do not see this one
                // as still showing.
                ShadowDialog.reset();
                try {
                    AppTestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
                } catch (AssertionError e) {
                    // stays here
                }
            }
            // A null here ends the loop: the last screen started nothing.
            intent = next[0];
        }
    }

    /** Draws the screen, and the dialog shown over it centred on a dimmed screen, into a PNG. */
    private void save(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog with an owner is drawn only over its owner activity; a showing dialog
        // without an owner is drawn over whichever screen is being saved.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() != null ? dialog.getOwnerActivity() == activity : dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            // Alpha 120 of 255 black dims the screen under the dialog by a little under half.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            // Centres the dialog: a 1080-wide screen and a 900-wide dialog give a left offset of
            // 90.
            canvas.translate((decor.getWidth() - d.getWidth()) / 2f, (decor.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        // The second screen of a run, say MainTabActivity, is written as
        // target/screens/02-MainTabActivity.png.
        File png = new File(String.format("target/screens/%02d-%s.png", ++shot, name));
        // Creates the folder under the working directory when it does not exist yet.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
