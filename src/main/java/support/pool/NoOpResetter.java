/*
 * Resetter that leaves released objects unchanged; FactoryPools shares one instance as
 * NO_OP_RESETTER.
 */
package support.pool;

import androidx.annotation.NonNull;

public class NoOpResetter implements FactoryPools.Resetter<Object> {
    @Override
    public void reset(@NonNull Object object) {
        // Do nothing.
    }
}
