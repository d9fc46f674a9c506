/*
 * Handles the date picked for the start of a plan. It turns the day into millis and refuses it
 * with a short toast when an end date is set and lies earlier. Otherwise it stores the millis as
 * beginDateTv's tag and shows the date. The two date fields' tags are the state shared with
 * EndDatePicked.
 */
package app.buygoods.plan.listener;

import android.widget.Toast;

import com.dream.agriculture.buygoods.itemview.EditPlanProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

import app.session.ToastUtils;

public class BeginDatePicked implements OnDatePickedListener {

    public final OpenPickerClickListener owner;

    public BeginDatePicked(OpenPickerClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onDatePicked(int year, int month, int day)
    {
        // toDateMillis is given month minus one, while the label below shows the month unchanged;
        // picking month 3 passes 2.
        long startTime = EditPlanProvider.toDateMillis(year, month - 1, day);
        Object endTime = owner.holder.endDateTv.getTag();

        // 判断,选择的日期,是否晚于截至日期
        if (endTime != null) {
            // The tag must hold a Long. Equal days pass the check, so begin and end may fall on
            // the same day.
            long endTimeVal = (long) endTime;
            if (endTimeVal < startTime)
            {
                // 截至日期大于开始日期
                ToastUtils.show(EditPlanProvider.getContext(owner.holder.provider), "截止日期必须大于开始日期", Toast.LENGTH_SHORT);
                return;
            }
        }

        owner.holder.beginDateTv.setTag(startTime);
        owner.holder.beginDateTv.setText(year + "年" + month + "月" + day + "日");

    }
}
