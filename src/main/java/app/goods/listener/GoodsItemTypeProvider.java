/*
 * Maps list items to view types for a multi-type adapter. Only a GoodsItem at layout position 0
 * gets type 0; everything else gets 1.
 */
package app.goods.listener;

import androidx.annotation.NonNull;

import app.goods.model.GoodsItem;
import app.adapter.Linker;

public class GoodsItemTypeProvider<T> implements Linker<T> {
    @Override
    public int index(int layoutPosition, @NonNull T t) {
        // Example: a GoodsItem at position 0 gives 0; a GoodsItem at position 3, or any other
        // object at position 0, gives 1.
        int itemType = 1;
        if (t instanceof GoodsItem) {
            if (layoutPosition == 0) {
                itemType = 0;
            }
        }
        return itemType;
    }
}
