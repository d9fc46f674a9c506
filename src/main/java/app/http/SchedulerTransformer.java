/*
 * Reusable transformer that subscribes the source on the given scheduler and delivers its
 * emissions to downstream on the Android main thread.
 */
package app.http;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <p>线程调度器</p>
 *
 */
public class SchedulerTransformer {
    public static <T> ObservableTransformer<T, T> applySchedulers(final Scheduler scheduler) {
        // Only emissions after observeOn move to the main thread; the upstream work stays on the
        // scheduler passed in.
        return tObservable -> tObservable.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
    }
}
