package app.session;

/**
 * One changed preference, queued by PrefStore until its writer thread stores it.
 */
public class PrefEntry<K, V> {

    /**
     * Key and value are final; an entry never changes once queued.
     */
    public final K key;
    public final V value;

    public PrefEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
