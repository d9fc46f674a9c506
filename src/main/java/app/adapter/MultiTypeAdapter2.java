/*
 * RecyclerView adapter that maps each entry in items to a binder through a TypePool.
 * getItemViewType finds the item's class index in the pool and adds its linker's offset.
 * onCreateViewHolder, onBindViewHolder, getItemId and the attach and detach hooks then use that
 * view type directly as the binder index. Registration stores the class, binder and linker in the
 * pool and links the binder back to this adapter. setItems swaps the list reference and nothing
 * here calls a notify method, so callers notify after changing the data.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * Adapter仅作链接items与typeFactory，binder的用途。
 * <p>
 * adapter将会把在items中原有——或者将有的——数据视为{@link Object}对象。通过 T extends Class的方式
 * 来把ViewHolder与其对应的binder整合后，再一并提交给{@link RecyclerView}级别的adapter。实则也就是把
 * 累赘判断交由binder进行处理。
 */
public class MultiTypeAdapter2<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "DynamicRecyclerAdapter";

    @SuppressWarnings("NullableProblems")
    @NonNull
    public List<?> items;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public TypePool typePool;

    public MultiTypeAdapter2() {
        // Collections.emptyList is immutable, so data is supplied through setItems rather than
        // added to this list.
        this(Collections.emptyList());
    }

    public MultiTypeAdapter2(@NonNull List<?> items) {
        // Creates a pool of its own; registrations made on this adapter go into it.
        this(items, new MultiTypePool());
    }

    public MultiTypeAdapter2(@NonNull List<?> items, @NonNull TypePool typePool) {
        this.items = items;
        this.typePool = typePool;
    }

    /**
     * Returns the live list rather than a copy; SpanSizeLookup reads items through this.
     */
    public static List getItemsOf(MultiTypeAdapter2 adapter) {
        return adapter.items;
    }

    @NonNull
    private BaseItemProvider getBinder(@NonNull RecyclerView.ViewHolder viewHolder) {
        // The holder's view type is the pool index chosen by computeViewType, so it selects the
        // binder directly.
        return typePool.getBinder(viewHolder.getItemViewType());
    }

    @SuppressWarnings("unchecked")
    public int computeViewType(int position, @NonNull Object item) throws BinderNotFoundException {
        // -1 means the pool has no entry for this item's class.
        int result = typePool.indexOf(item.getClass());
        if (result == -1) {
            throw new BinderNotFoundException(item.getClass());
        }
        // For example, a class at index 3 whose linker returns 1 for this position gives view type
        // 4, and index 4 must then hold a registered binder, because that number is later used as
        // a pool index.
        return result + ((Linker) typePool.getLinker(result)).index(position, item);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is a pool index (see computeViewType), so no reverse mapping is needed.
        return typePool.getBinder(viewType).onCreateViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Passes an empty payload list so every bind goes through bindWithPayloads.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // position must lie inside items; changing the list without notifying RecyclerView can put
        // it out of range.
        Object item = items.get(position);
        //此处的泛型类型并不安全。但通过注册方法来确保了安全。
        ((BaseItemProvider) typePool.getBinder(holder.getItemViewType())).bindWithPayloads(holder, item, payloads);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final long getItemId(int position) {
        Object item = items.get(position);
        // Recomputes the view type, so an unregistered class throws BinderNotFoundException here
        // as well.
        int viewType = getItemViewType(position);

        BaseItemProvider itemViewBinder = typePool.getBinder(viewType);
        //此处的泛型类型并不安全。但通过注册方法来确保了安全。
        return itemViewBinder.getItemId(item);
    }

    @Override
    public int getItemViewType(int position) {
        // Throws BinderNotFoundException for a class with no pool entry; RecyclerView calls this
        // per position during layout.
        return computeViewType(position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        //noinspection unchecked
        getBinder(holder).onAttached(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        //noinspection unchecked
        getBinder(holder).onDetached(holder);
    }

    /**
     * 注册方法，用于注册 T extends Class , T extends ItemViewBinder以及Linker的关联项。
     */
    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull BaseItemProvider<T, ?> binder, @NonNull Linker<T> linker) {
        typePool.register(clazz, binder, linker);
        // Set after the pool stores the entry, so the binder's getAdapter reports this adapter
        // from then on.
        binder.adapter = this;
    }

    /**
     * 注册方法，用于注册 T extends Class , T extends ItemViewBinder 的类型项。
     */
    public <T> void registerWithDefaultLinker(@NonNull Class<? extends T> clazz, @NonNull BaseItemProvider<T, ?> binder) {
        // Each call makes a new DefaultLinker, whose offset is always 0.
        register(clazz, binder, new DefaultLinker<T>());
    }

    /**
     * 事实上，我们可以预先在其他地方预定义这些binder与 linker。然后在此处直接调用本方法
     * 来不费周折地完成 binder 与 linker 的配置。
     */
    public void registerAll(@NonNull TypePool typePool) {
        // Copies every entry of the given pool into this adapter's pool in index order and links
        // each binder to this adapter; size is read once before the loop.
        for (int size = typePool.size(), i = 0; i < size; i++) {
            registerEntry(typePool.getClassAt(i), typePool.getBinder(i), typePool.getLinker(i));
        }
    }

    @SuppressWarnings("unchecked")
    private void registerEntry(@NonNull Class clazz, @NonNull BaseItemProvider binder, @NonNull Linker linker) {
        // Raw types let entries read back from another pool pass the generic register signature.
        register(clazz, binder, linker);
    }

    public void setItems(@NonNull List<?> items) {
        // Replaces the reference without notifying RecyclerView.
        this.items = items;
    }

    @NonNull
    public List<?> getItems() {
        return this.items;
    }

    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull BaseItemProvider<T, ?> binder) {
        registerWithDefaultLinker(clazz, binder);
    }

    /**
     * Uses the given pool, whose binders then report this adapter from getAdapter.
     */
    public void setTypePool(@NonNull TypePool typePool) {
        // Unlike registerAll, this shares the given pool: later registrations here write into it,
        // and each of its binders now reports this adapter even if another adapter uses the same
        // pool.
        this.typePool = typePool;
        for (int i = 0; i < typePool.size(); i++) {
            typePool.getBinder(i).adapter = this;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Checked only on attach, so a GridLayoutManager set afterwards gets no span lookup from
        // here, and other layout managers are left untouched.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup(this, gridLayoutManager));
        }
    }

}
