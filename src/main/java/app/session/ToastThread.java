/*
 * Shows the crash message from a worker thread, preparing a Looper first because a Toast needs
 * one, then looping so the thread keeps running.
 */
package app.session;

import android.os.Looper;
import android.widget.Toast;

public class ToastThread extends Thread {
    public final CrashHandler crashHandler;

    public ToastThread(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public void run() {
        Looper.prepare();
        ToastUtils.show(CrashHandler.getContext(crashHandler), "程序开小差了，即将关闭！", Toast.LENGTH_LONG);
        Looper.loop();
    }
}
