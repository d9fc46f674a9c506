package app.http;

import f.a.G;
import f.a.p;

/**
 * <p>线程调度器</p>
 *
 */
public class SchedulerTransformer {
    /**
     * The lambda captures scheduler. It only takes effect when a stream is passed through the
     * returned transformer.
     */
    public static <T> p<T, T> applySchedulers(final G scheduler) {
        return tObservable -> tObservable.c(scheduler).a(f.a.a.b.b_2.a());
    }
}
