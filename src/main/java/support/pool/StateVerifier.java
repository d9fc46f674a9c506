/*
 * Tracks whether a pooled object has been released, so use after release can throw
 * IllegalStateException. create picks the implementation from DEBUG, and FactoryPool calls
 * setReleased(false) on acquire and setReleased(true) on release.
 */
package support.pool;

import androidx.annotation.NonNull;

/**
 * Allows the state of an object to be verified.
 */
public abstract class StateVerifier {
    public static final boolean DEBUG = false;

    @NonNull
    public static StateVerifier create() {
        // DEBUG is a compile-time false, so create always returns DefaultStateVerifier.
        if (DEBUG) {
            return new StateVerifier.DebugStateVerifier();
        } else {
            return new StateVerifier.DefaultStateVerifier();
        }
    }

    public StateVerifier() { }
    public abstract void throwIfReleased();
    public abstract void setReleased(boolean isReleased);

    private static class DefaultStateVerifier extends StateVerifier {
        /**
         * volatile so that a release flagged on one thread is seen by a check on another.
         */
        public volatile boolean isReleased;

        public DefaultStateVerifier() {
            super();
        }

        @Override
        public void throwIfReleased() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean isReleased) {
            this.isReleased = isReleased;
        }
    }

    private static class DebugStateVerifier extends StateVerifier {
        /**
         * Holds an exception created at release time, so its stack trace shows where the release
         * happened and becomes the cause of the thrown error; null means in use.
         */
        public volatile RuntimeException released;

        public DebugStateVerifier() {
            super();
        }

        @Override
        public void throwIfReleased() {
            if (released != null) {
                throw new IllegalStateException("Already released", released);
            }
        }

        @Override
        public void setReleased(boolean isRecycled) {
            if (isRecycled) {
                released = new RuntimeException("Released");
            } else {
                released = null;
            }
        }
    }
}
