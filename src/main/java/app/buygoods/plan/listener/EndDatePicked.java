/*
 * Handles the date picked for the end of a plan, as the mirror of BeginDatePicked. A date before
 * an already set begin date is refused with a short toast. Otherwise its millis go into
 * endDateTv's tag and the date is shown as text.
 */
package app.buygoods.plan.listener;

import android.widget.Toast;

import com.dream.agriculture.buygoods.itemview.EditPlanProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

import app.session.ToastUtils;

public class EndDatePicked implements OnDatePickedListener {
    public final EndDateClick owner;

    public EndDatePicked(EndDateClick owner)
    {
        this.owner = owner;
    }

    @Override
    public void onDatePicked(int year, int month, int day)
    {
        long endTime = EditPlanProvider.toDateMillis(year, month - 1, day);
        Object startTime = owner.holder.beginDateTv.getTag();

        // 判断,选择的日期,是否早于开始日期
        if (startTime != null)
        {
            long startTimeVal = (long) startTime;
            // Only a strictly earlier end is refused; picking the begin day itself is accepted.
            if (startTimeVal > endTime)
            {
                // 截止日期大于开始日期
                ToastUtils.show(EditPlanProvider.getContext(owner.holder.provider), "截止日期必须大于开始日期", Toast.LENGTH_SHORT);
                return;
            }
        }

        owner.holder.endDateTv.setTag(endTime);
        owner.holder.endDateTv.setText(year + "年" + month + "月" + day + "日");
    }
}
