package support.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.List;

/**
 * 对象池类，作用是为了提高运行效率，不用每次都重新创建对象
 */
public final class FactoryPools {

    /**
     * Log tag; verbose logging under it reports each object the factory creates.
     */
    public static final String TAG = "FactoryPools";

    /**
     * Capacity used by createDefaultListPool.
     */
    public static final int DEFAULT_POOL_SIZE = 20;
    public static final Resetter<Object> NO_OP_RESETTER = new NoOpResetter();

    /**
     * Returns a non thread safe pool with the given size.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(int size,
                                                             @NonNull Factory<T> factory) {
        // Backed by a non-synchronized pool, so callers must confine it to one thread.
        Pools.Pool<T> pool = new Pools.SimplePool<>(size);
        return createPool(pool, factory);
    }

    /**
     * Returns a thread safe pool with the given size.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createSynchronizedPool(
            int size, @NonNull Factory<T> factory) {
        // Backed by a synchronized pool so several threads may acquire and release.
        Pools.Pool<T> pool = new Pools.SynchronizedPool<>(size);
        return createPool(pool, factory);
    }

    /**
     * Returns a thread safe list pool.
     */
    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(int size) {
        // Synchronized store, so the list pool can be shared across threads.
        Pools.Pool<List<T>> pool = new Pools.SynchronizedPool<>(size);
        Factory<List<T>> factory = new ListFactory();
        Resetter<List<T>> resetter = new ListResetter();
        return createPool(pool, factory, resetter);
    }

    /**
     * Returns a thread safe list pool with a default size.
     */
    @NonNull
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        return createListPool(DEFAULT_POOL_SIZE);
    }

    /**
     * Returns a pool that uses the given {@link Factory} and a no-op {@link Resetter} to manage the
     * lifecycles of objects returned by the pool.
     *
     * @param pool The pool to use to store recycled objects.
     * @param factory The factory to use to create new objects when the pool is empty.
     * @param <T> The type of object the pool will create and hold.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool,
                                                             @NonNull Factory<T> factory) {
        // Objects are returned to the pool as they are, so Poolable types must clear their own
        // state.
        return createPool(pool, factory, getNoOpResetter());
    }

    /**
     * Returns a pool that uses the given {@link Resetter} and {@link Factory} to manage the
     * lifecycles of objects returned by the pool.
     *
     * @param pool The pool to use to store recycled objects.
     * @param factory The factory to use to create new objects when the pool is empty.
     * @param resetter The resetter to use to reset recycled objects before re-adding them to the
     *                 pool.
     * @param <T> The type of object the pool will create and hold.
     */
    @NonNull
    public static <T> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool,
                                            @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        // The wrapper adds on-demand creation, release tracking and reset around the plain store.
        return new FactoryPool<>(pool, factory, resetter);
    }

    @NonNull
    public static <T> Resetter<T> getNoOpResetter() {
        // Unchecked cast is harmless because the no-op resetter never touches its argument.
        return (Resetter<T>) NO_OP_RESETTER;
    }
    /**
     * Wraps a plain store: creates objects when it is empty, resets them on release and marks
     * Poolable state.
     */
    private static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public FactoryPool(@NonNull Pools.Pool<T> pool,
                    @NonNull Factory<T> factory,
                    @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T acquire() {
            // Null means the store is empty, and only then is a new object created.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    // Only evaluated when verbose logging is on, so a pool hit costs no string
                    // building.
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Clears the released mark so throwIfReleased passes while the caller holds the
            // object.
            if (result instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable) result).getStateVerifier().setReleased(false);
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean release(@NonNull T instance) {
            // Marked released before reset and return, so later use through an old reference fails
            // fast.
            if (instance instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable) instance).getStateVerifier().setReleased(true);
            }
            // Reset runs even when the store is full and rejects the object.
            resetter.reset(instance);
            // False means the store had no room; the object is then dropped.
            return pool.release(instance);
        }
    }

    /**
     * An interface that creates new instances to add to a pool.
     *
     * @param <T> The type of object to be stored in the pool.
     */
    public interface Factory<T> {
        T create();
    }

    /**
     * An interface called to reset objects before they are re-added to a pool.
     *
     * @param <T> The type of object used by the pool.
     */
    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    /**
     * An interface that can be implemented by classes whose instances will be put in
     * pools created by {@link FactoryPools}.
     */

    public interface Poolable {
        @NonNull
        StateVerifier getStateVerifier();
    }
}
