package common.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler of the current thread that holds its callback weakly, so a pending message does not
 * keep a closed screen alive.
 */
public class WeakHandler {

    public final Handler handler;

    public WeakHandler(Handler.Callback callback) {
        final WeakReference<Handler.Callback> ref = new WeakReference<>(callback);
        // The Handler binds to the looper of the constructing thread, so construction throws on a
        // thread without a Looper.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The caller must keep its own strong reference to the callback. Once it is
                // collected, messages go unhandled and this returns false.
                Handler.Callback cb = ref.get();
                return cb != null && cb.handleMessage(msg);
            }
        });
    }

    /**
     * The queue holds the runnable strongly until it runs; only the callback is held weakly.
     */
    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }
}
