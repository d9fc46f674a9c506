package support.pool;

import b.b.M;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory for list pools; each call returns a new empty ArrayList.
 */
public class ListFactory implements FactoryPools.Factory {
    @M
    @Override
    public List create() {
        return new ArrayList();
    }
}
