/*
 * Pool factory that makes a new empty ArrayList whenever a list pool has nothing to reuse.
 */
package support.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ListFactory implements FactoryPools.Factory {
    @NonNull
    @Override
    public List create() {
        return new ArrayList();
    }
}
