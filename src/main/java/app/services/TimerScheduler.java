/*
 * Runs main-thread callbacks through RxJava, either as one delayed tick or as a repeating
 * interval. A single static Disposable is kept so the current interval can be cancelled.
 */
package app.services;

import app.session.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TimerScheduler {
    public static Disposable disposable = null;
    public static Disposable saveDisposable(Disposable d) {
        disposable = d;

        return d;
    }

    /**
     * The delay is in milliseconds, and this subscription is not assigned to disposable here.
     */
    public static void startTimer(long duration, TimerScheduler.TimerCallback callback) {
        Observable.timer(duration, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerObserver(callback));
    }

    public static void startInterval(long duration, TimerScheduler.TimerCallback callback) {
        cancel();
        // Cancels any running interval first so that only one runs at a time. The first tick fires
        // at once, then one fires every duration seconds.
        disposable = Observable.interval(0, duration, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IntervalConsumer(callback));
    }

    public static void cancel() {
        if(disposable != null) {
            if(!disposable.isDisposed()) {
                disposable.dispose();
                // The reset happens only when the stored handle was still live, so an
                // already-disposed handle stays referenced.
                disposable = null;
                Logger.log("-------------定时器取消---------------");
            }
        }
    }

    public interface TimerCallback {
        void onTick(long times);
    }
}
