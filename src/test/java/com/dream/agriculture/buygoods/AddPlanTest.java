/*
 * Fills in the new-plan form of AddPlanActivity and submits it, once as a valid plan made on
 * behalf of a purchaser and once with a zero unit price. openNewPlan waits until the form's view
 * holder is bound and returns it. Trades checks the expected toast and reads back the stored
 * plans.
 */
package com.dream.agriculture.buygoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.buygoods.itemview.EditPlanProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.buygoods.model.PlanRecord;

/** A new purchase plan, and one refused for its zero unit price. */
@RunWith(RobolectricTestRunner.class)
public class AddPlanTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
        // Every test here runs as the buyer that Trades.buyer sets up.
        Trades.buyer();
    }

    private EditPlanProvider.ViewHolder openNewPlan() {
        AddPlanActivity add = Robolectric.buildActivity(AddPlanActivity.class).setup().get();
        // The form is bound asynchronously, so its holder is null until then.
        AppTestSupport.waitFor(() -> add.planProvider.getViewHolder() != null);
        return add.planProvider.getViewHolder();
    }

    @Test
    public void newPlanOnBehalfOfAPurchaserStartingToday() {
        EditPlanProvider.ViewHolder form = openNewPlan();
        // Checking this box makes the plan one made on behalf of a purchaser, whose phone is
        // entered below.
        form.daibanBtn.setChecked(true);
        form.phoneEt.setText("13900000001");
        form.goodsTypeNameEt.setText("小麦");
        form.unitPrice.setText("1.5");
        form.weightEt.setText("200");
        form.beginDateView.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Confirming the picker without changing it sets the start date to today.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so one is added; 5 March shows as 2024年3月5日 style text
        // with no leading zeros.
        assertEquals(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日",
                form.beginDateTv.getText().toString());

        form.mSubmitBtn.performClick();
        Trades.toast("添加成功");
        // The new plan is the first record in the list.
        PlanRecord plan = Trades.plans().getRecords().get(0);
        // The box checked above yields purchase type 1.
        assertEquals("1", plan.getPurchType());
        assertEquals("13900000001", plan.getPurchButel());
        // Unit price 1.5 times weight 200 is 300, stored as 30000, so the amount is kept in
        // hundredths.
        assertEquals(30000L, plan.getPlanamt().longValue());
    }

    @Test
    public void zeroUnitPriceIsRefused() {
        EditPlanProvider.ViewHolder form = openNewPlan();
        form.goodsTypeNameEt.setText("小麦");
        form.unitPrice.setText("0");
        form.weightEt.setText("200");
        // Submitted without a start date and without the on-behalf box.
        form.mSubmitBtn.performClick();

        Trades.toast("输入采购单价不能为0元/斤");
        // The refused plan leaves the plan list empty.
        assertTrue(Trades.plans().getRecords().isEmpty());
    }
}
