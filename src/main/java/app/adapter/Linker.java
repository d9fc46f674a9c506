package app.adapter;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * 当同一种数据类型需要对应多种View时使用此类，
 * 返回该数据在其类型内对应的ViewType偏移。
 */
public interface Linker<T> {

    /**
     * @param position 当前item的位置
     * @param t        当前item的数据
     * @return 相对于该数据类型的ViewType偏移，不小于0
     */
    @IntRange(from = 0L)
    int index(int position, @NonNull T t);
}
