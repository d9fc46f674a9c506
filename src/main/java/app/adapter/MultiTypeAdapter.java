package app.adapter;

import androidx.annotation.NonNull;

/**
 * The RecyclerView adapter that is also its own type pool: what is registered on it is kept in
 * its MultiTypePool, so it can be handed to another adapter's setTypePool too.
 */
public class MultiTypeAdapter extends MultiTypeAdapter2 implements TypePool {

    @NonNull
    @Override
    public BaseItemProvider<?, ?> getBinder(int index) {
        return typePool.getBinder(index);
    }

    @NonNull
    @Override
    public Linker<?> getLinker(int index) {
        return typePool.getLinker(index);
    }

    @Override
    public boolean unregister(@NonNull Class<?> clazz) {
        return typePool.unregister(clazz);
    }

    @Override
    public int indexOf(@NonNull Class<?> clazz) {
        return typePool.indexOf(clazz);
    }

    @NonNull
    @Override
    public Class<?> getClassAt(int index) {
        return typePool.getClassAt(index);
    }

    @Override
    public int size() {
        return typePool.size();
    }
}
