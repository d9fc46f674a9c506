/*
 * Resetter for list pools: FactoryPool calls reset on release, which clears the list so a reused
 * one starts empty.
 */
package support.pool;

import androidx.annotation.NonNull;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter {
    @Override
    public void reset(@NonNull Object object) {
        resetList((List) object);
    }

    public void resetList(@NonNull List list) {
        list.clear();
    }
}
