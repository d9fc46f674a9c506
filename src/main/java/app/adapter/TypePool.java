package app.adapter;

import androidx.annotation.NonNull;

/**
 * DynamicRecyclerAdapter只能通过Class来寻找对应的ItemViewBinder包装类，再由ItemViewBinder包装类
 * 来对其派发给与其对应的View，即ViewHolder。
 * 下面所列的方法便是构成了这样的找寻结构。
 */
public interface TypePool {
    /**
     * 通过index来获取对应的{@link BaseItemProvider}
     */
    @NonNull
    BaseItemProvider<?, ?> getBinder(int index);

    /**
     * 通过index来获取对应的{@link Linker}
     */
    @NonNull
    Linker<?> getLinker(int index);

    /**
     * 注册对应的{@link Class}，{@link BaseItemProvider}以及{@link Linker}。
     */
    <T> void register(@NonNull Class<? extends T> clazz, @NonNull BaseItemProvider<T, ?> binder, @NonNull Linker<T> linker);

    /**
     * 注册对应的{@link Class}与{@link BaseItemProvider}，使用默认的{@link Linker}。
     */
    <T> void registerWithDefaultLinker(@NonNull Class<? extends T> clazz, @NonNull BaseItemProvider<T, ?> binder);

    /**
     * 注销掉对应的{@link Class}、{@link BaseItemProvider}、{@link Linker}。
     */
    boolean unregister(@NonNull Class<?> clazz);

    /**
     * 通过{@link Class类}来获取对应的索引。
     */
    int indexOf(@NonNull Class<?> clazz);

    /**
     * 通过index来获取对应的{@link Class}
     */
    @NonNull
    Class<?> getClassAt(int index);

    /**
     * 当前结构所持有的{@link BaseItemProvider}、{@link Linker}、{@link Class}的三个List长度。
     */
    int size();
}
