/*
 * Turns the gender radio choice on registration into a code stored with
 * RegisterActivity.setCityCode.
 */
package app.user.login;

import android.widget.RadioGroup;

import com.dream.agriculture.R;
import com.dream.agriculture.user.RegisterActivity;

public class RegisterGenderListener implements RadioGroup.OnCheckedChangeListener {

    public final RegisterActivity activity;

    public RegisterGenderListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 选中男性时为"1"，否则为"2"
        if (checkedId == R.id.sex_nan) {
            RegisterActivity.setCityCode(activity, "1");
        } else {
            // Any id other than sex_nan, including -1 when the group's check is cleared, gives
            // "2".
            RegisterActivity.setCityCode(activity, "2");
        }
    }
}
