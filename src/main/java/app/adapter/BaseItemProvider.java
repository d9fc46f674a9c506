/*
 * Defines a per-type binder used by MultiTypeAdapter2. The adapter asks it for a holder through
 * onCreateViewHolder and routes every bind through bindWithPayloads. That call falls through
 * onBindViewHolder with payloads, then onBindViewHolder, bind, convert and bindViewHolder, and the
 * last of these does nothing by default. A subclass can override any step; overriding an earlier
 * step skips the later ones unless it calls super. The adapter field is set when the binder is
 * registered or its pool is installed, and getAdapter fails before then.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * ItemViewBinder得名于每个item都具备有自己的View的binder包装类，而不是每个item都是由一个相似的ViewTemplate构成。
 * <p>
 * 本类仅定义了通过泛型 T 传递给Adapter构造结构时时所必须的参数，
 * 并需要一个 V extends ViewHolder 的泛型参数。
 * <p>
 */
public abstract class BaseItemProvider<T, V extends RecyclerView.ViewHolder> {

    /**
     * Written by MultiTypeAdapter2.register and setTypePool; it stays null until one of them runs,
     * which getAdapter checks.
     */
    public MultiTypeAdapter2 adapter;

    /**
     * 当item被添加至RecyclerView时回调此方法。
     * 默认为空方法体，不进行任何处理。
     */
    public void onAttached(@NonNull V holder) {
        //no-op
    }

    /**
     * 当item被从RecyclerView中移除时回调此方法。
     * 默认为空方法体，不进行任何处理。
     */
    public void onDetached(@NonNull V holder) {
        //no-op
    }

    /**
     * 当创建该provider的ViewHolder实例时回调此方法。
     */
    @NonNull
    public abstract V onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    /**
     * 当将数据绑定至对应的ViewHolder时回调此方法。
     */
    public void bind(@NonNull V holder, @NonNull T item) {
        convert(holder, item);
    }

    public void convert(@NonNull V holder, @NonNull T item) {
        bindViewHolder(holder, item);
    }

    public void bindViewHolder(@NonNull V holder, @NonNull T item) {
    }

    public void onBindViewHolder(@NonNull V holder, @NonNull T item) {
        bind(holder, item);
    }

    /**
     * The payloads are dropped here, so by default a partial update rebinds the whole item.
     */
    public void onBindViewHolder(@NonNull V holder, @NonNull T item, @NonNull List<Object> payloads) {
        onBindViewHolder(holder, item);
    }

    /**
     * 绑定带有Payloads的数据时回调此方法，
     * 默认调用{@link #bind}来绑定全部的数据至ViewHolder。
     */
    public void bindWithPayloads(@NonNull V holder, @NonNull T item, @NonNull List<Object> payloads) {
        onBindViewHolder(holder, item, payloads);
    }

    /**
     * 为ViewHolder提供稳定的id，默认返回-1。
     */
    public long getItemId(@NonNull T item) {
        // -1 equals RecyclerView.NO_ID; MultiTypeAdapter2.getItemId passes this value on
        // unchanged.
        return -1L;
    }

    /**
     * 返回ViewHolder在adapter中的位置。
     *
     * @see RecyclerView.ViewHolder#getAdapterPosition()
     */
    public final int getPosition(@NonNull RecyclerView.ViewHolder holder) {
        // Can be RecyclerView.NO_POSITION when no adapter position is available, so check it
        // before indexing the item list.
        return holder.getAdapterPosition();
    }

    public MultiTypeAdapter2 getAdapter() {
        // Reached when the binder is used before register or setTypePool has linked it to an
        // adapter.
        if (adapter == null) {
            throw new IllegalStateException("ItemViewBinder " + this + " not attached to DynamicRecyclerAdapter. "
                    + "You can't call the method before registering the binder.");
        }
        return adapter;
    }
}
