/*
 * Full-width popup, 250dp tall, that lists GoodsItem rows and reports the tapped one. The
 * constructor inflates the layout and wires a RecyclerView whose rows are drawn by
 * GoodsTypeProvider. A tap marks that row as the only selected one, calls the ItemSelectListener
 * and dismisses, but taps do nothing until setItemSelectListener is called. Showing dims the host
 * window to alpha 0.6 and dismissing restores 1.0, so the context must be an Activity.
 */
package app.goods.typeselect;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.view.goodsType.GoodsTypeProvider;

import app.services.DensityUtils;
import app.adapter.MultiTypeAdapter;
import app.adapter.MultiTypeAdapter2;

import java.util.ArrayList;
import java.util.List;

public class TypeSelectPopup extends PopupWindow {
    public Context context;
    public ItemSelectListener itemSelectListener;
    public MultiTypeAdapter2 adapter;
    /**
     * The constructor replaces this default list with the caller's, and selectItem changes the
     * select flags on that list's items.
     */
    public List<GoodsItem> items = new ArrayList<>();

    public TypeSelectPopup(Context context, List<GoodsItem> items) {
        super(context);
        this.context = context;
        this.items = items;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.type_select_popview, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DensityUtils.dpToPx(250.0F));
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(0xb1a00000);
        setBackgroundDrawable(dw);

        RecyclerView typeRecycler = view.findViewById(R.id.type_recycler);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        typeRecycler.setLayoutManager(layoutManager);
        // MultiTypeAdapter serves only as the type pool that maps GoodsItem to GoodsTypeProvider;
        // MultiTypeAdapter2 is the adapter actually attached.
        MultiTypeAdapter listContainer = new MultiTypeAdapter();
        GoodsTypeProvider goodsTypeProvider = new GoodsTypeProvider();
        listContainer.register(GoodsItem.class, goodsTypeProvider);
        adapter = new MultiTypeAdapter2<>();
        adapter.setTypePool(listContainer);
        adapter.setItems(items);
        typeRecycler.setAdapter(adapter);

        // itemSelectListener is read at tap time, so a listener set after construction still takes
        // effect.
        goodsTypeProvider.setListener(position -> {
            if (itemSelectListener != null) {
                selectItem(position);
                // selectItem runs first, so the item passed out already has select set to true;
                // dismiss comes last.
                itemSelectListener.onItemSelected(items.get(position), position);
                dismiss();
            }
        });

        closeBtn.setOnClickListener(new CloseClickListener(this));
    }

    public void selectItem(int position) {
        if (items == null) {
            return;
        }
        // -1 is skipped; any other index outside the list makes items.get throw.
        if (position == -1) {
            return;
        }
        for (GoodsItem item : items) {
            item.setSelect(false);
        }
        // For three items and position 1 the flags become false, true, false; notifyDataSetChanged
        // then rebinds every row.
        items.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every dismissal that goes through this override, such as the close button or a
        // selection, puts the window alpha back to 1.0.
        setBackgroundAlpha(1.0f);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setBackgroundAlpha(0.6f);
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    private void setBackgroundAlpha(float bgAlpha) {
        // context is cast to Activity here, so a popup built with a non-Activity context throws
        // ClassCastException on show or dismiss.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public interface ItemSelectListener {
        void onItemSelected(GoodsItem item, int position);
    }
}
