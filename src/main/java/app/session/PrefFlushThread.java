/*
 * Calls PrefStore.flush on the store it was given, on its own thread once started.
 */
package app.session;

public class PrefFlushThread extends Thread {

    public final PrefStore store;

    public PrefFlushThread(PrefStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        PrefStore.flush(store);
    }

}
