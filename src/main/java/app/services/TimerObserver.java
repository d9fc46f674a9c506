/*
 * Observer that forwards each emitted tick to the TimerCallback and hands its subscription to
 * TimerScheduler; onSubscribe stores the Disposable, and error or completion calls
 * TimerScheduler.cancel().
 */
package app.services;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class TimerObserver implements Observer<Long> {
    public final TimerScheduler.TimerCallback callback;

    public TimerObserver(TimerScheduler.TimerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(@NonNull Long aLong) {
        if(callback != null) {
            callback.onTick(aLong);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // The error itself is not passed to the callback; it ends the timer the same way
        // completion does.
        TimerScheduler.cancel();
    }

    @Override
    public void onComplete() {
        TimerScheduler.cancel();
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        TimerScheduler.saveDisposable(d);
    }
}
