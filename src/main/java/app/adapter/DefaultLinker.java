/*
 * Linker for classes that have one view only: an offset of 0 makes the view type equal to the
 * class's own pool index.
 */
package app.adapter;

import androidx.annotation.NonNull;

/**
 * 默认的Linker包装类。使用本包装类来暗示同一个数据源对象在index中只存在一种类型的ViewType。
 * 请不要擅作修改。
 */
public final class DefaultLinker<T> implements Linker<T> {
    /**
     * 由于同一个数据源对象在index中只存在一种类型的ViewType，
     * 所以本方法在任何的情况下都只会返回/回传0。
     */
    @Override
    public int index(int position, @NonNull T t) {
        return 0;
    }
}
