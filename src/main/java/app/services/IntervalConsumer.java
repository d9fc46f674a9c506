/*
 * Adapts a TimerScheduler.TimerCallback to an RxJava Consumer of tick counts, passing each value
 * to onTick unless the callback is null.
 */
package app.services;

import io.reactivex.functions.Consumer;

public final class IntervalConsumer implements Consumer<Long> {
    public final TimerScheduler.TimerCallback callback;

    public IntervalConsumer(TimerScheduler.TimerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        if(this.callback != null) {
            this.callback.onTick(aLong);
        }
    }
}
