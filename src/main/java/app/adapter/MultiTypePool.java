/*
 * Maps item classes to item providers and linkers through three parallel lists, where index i in
 * each list belongs to the same registration. The register methods append to all three lists
 * together, and unregister removes from all three together. Lookups find an index with indexOf and
 * then read the binder or linker at that index. Nothing here checks for duplicates.
 */
package app.adapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * MultiTypeAdapter只能通过Class来寻找对应的ItemViewBinder包装类，再由ItemViewBinder包装类
 * 来对其派发给与其对应的View，即ViewHolder。
 * 下面所列的方法便是构成了这样的找寻结构。
 */
public class MultiTypePool implements TypePool {

    @NonNull
    public final List<Class<?>> classes;

    @NonNull
    public final List<BaseItemProvider<?, ?>> binders;

    @NonNull
    public final List<Linker<?>> linkers;

    public MultiTypePool() {
        this.classes = new ArrayList<>();
        this.binders = new ArrayList<>();
        this.linkers = new ArrayList<>();
    }

    /**
     * The given lists are stored as they are, so later changes made through the caller's
     * references show up in this pool.
     */
    public MultiTypePool(@NonNull List<Class<?>> classes, @NonNull List<BaseItemProvider<?, ?>> binders, @NonNull List<Linker<?>> linkers) {
        this.classes = classes;
        this.binders = binders;
        this.linkers = linkers;
    }

    @Override
    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull BaseItemProvider<T, ?> binder, @NonNull Linker<T> linker) {
        this.classes.add(clazz);
        this.binders.add(binder);
        this.linkers.add(linker);
    }

    @Override
    public int indexOf(@NonNull Class<?> clazz) {
        // An exact class match wins over a supertype match.
        int index = this.classes.indexOf(clazz);

        if (index != -1) {
            return index;
        } else {
            // If there is no exact match, the first registered supertype or interface is used. For
            // example, with only Object registered, indexOf(String.class) misses the exact search,
            // and Object.isAssignableFrom(String) then returns 0.
            for (int i = 0; i < this.classes.size(); i++) {
                if (this.classes.get(i).isAssignableFrom(clazz)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    @NonNull
    public Class<?> getClassAt(int index) {
        // An index outside 0 to size()-1 throws from the list.
        return this.classes.get(index);
    }

    @Override
    public int size() {
        return this.classes.size();
    }

    @Override
    public <T> void registerWithDefaultLinker(@NonNull Class<? extends T> clazz, @NonNull BaseItemProvider<T, ?> binder) {
        this.classes.add(clazz);
        this.binders.add(binder);
        this.linkers.add(new DefaultLinker<T>());
    }

    @Override
    @NonNull
    public BaseItemProvider<?, ?> getBinder(int index) {
        return this.binders.get(index);
    }

    /**
     * Only exact class matches are removed, so a supertype registration that indexOf would match
     * stays in place.
     */
    @Override
    public boolean unregister(@NonNull Class<?> clazz) {
        boolean result = false;
        // The loop repeats the search until nothing is found, so every duplicate registration of
        // the class is removed.
        for (int index; (index = classes.indexOf(clazz)) != -1; ) {
            classes.remove(index);
            binders.remove(index);
            linkers.remove(index);
            result = true;
        }
        return result;
    }

    @Override
    @NonNull
    public Linker<?> getLinker(int index) {
        return this.linkers.get(index);
    }
}
