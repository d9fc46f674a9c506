package app.callback;

/**
 * Told when a screen opened for a result answers it.
 */
public interface ResultListener {
    /**
     * Carries no data, only the fact that the screen answered.
     */
    void onResult();
}
