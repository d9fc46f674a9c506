/*
 * Click handler that opens the registration screen's city picker, whichever view it is attached
 * to.
 */
package app.user.login;

import android.view.View;

import com.dream.agriculture.user.RegisterActivity;

public class RegisterCityClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public RegisterCityClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity.openCityPicker(activity);
    }
}
