/*
 * Drives the plan form under Robolectric: it opens the goods-type popup, taps the first row's
 * checkbox, then checks the name field, the row's flag and that the popup has closed.
 */
package app.goods.typeselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.AddPlanActivity;
import com.dream.agriculture.buygoods.Trades;
import com.dream.agriculture.buygoods.itemview.EditPlanProvider;
import com.dream.agriculture.buygoods.view.goodsType.GoodsTypeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The goods-type picker of the plan form: one of the user's recently bought goods fills the name. */
@RunWith(RobolectricTestRunner.class)
public class TypeSelectPopupTest {

    @Test
    public void picksARecentGoodsName() {
        // reset runs first, so nothing from an earlier test is left in the server, the stores or
        // the event bus.
        AppTestSupport.reset();
        Trades.buyer();
        Trades.plan();
        AddPlanActivity add = Robolectric.buildActivity(AddPlanActivity.class).setup().get();
        // The goods items and the view holder arrive asynchronously; waitFor runs the main looper
        // until both exist.
        AppTestSupport.waitFor(() -> add.planProvider.goodsItems != null && add.planProvider.getViewHolder() != null);
        EditPlanProvider.ViewHolder form = add.planProvider.getViewHolder();
        // The field is emptied so the assertion below can only pass through the pick.
        form.goodsTypeNameEt.setText("");

        form.selectType.performClick();
        TypeSelectPopup popup = add.planProvider.goodsPopup;
        RecyclerView list = popup.getContentView().findViewById(R.id.type_recycler);
        // The list lays out only as the looper runs, so the test waits for row 0 before tapping
        // it.
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        ((GoodsTypeProvider.ViewHolder) list.findViewHolderForAdapterPosition(0)).checkbox.performClick();

        assertEquals("玉米100斤", form.goodsTypeNameEt.getText().toString());
        assertTrue(popup.items.get(0).isSelect());
        assertFalse(popup.isShowing());
    }
}
