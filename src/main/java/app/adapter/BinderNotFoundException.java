/*
 * Unchecked exception thrown by MultiTypeAdapter2.computeViewType when an item's class has no
 * entry in the pool; the message carries the class's simple name.
 */
package app.adapter;

import androidx.annotation.NonNull;

/**
 * 没有/未注册找到 {@link BaseItemProvider}的异常。
 */
public class BinderNotFoundException extends RuntimeException {

    public BinderNotFoundException(@NonNull Class<?> clazz) {
        super(" Registered the binder for {className}.class in the adapter/pool?"
                .replace("{className}", clazz.getSimpleName()));
    }
}
