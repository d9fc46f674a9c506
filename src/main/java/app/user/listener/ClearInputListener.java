/*
 * Click handler that empties the text field inside the InputItemView it was built with; the
 * InputItemView's other state is left as it is.
 */
package app.user.listener;

import android.view.View;

import com.dream.agriculture.user.view.InputItemView;

public class ClearInputListener implements View.OnClickListener {
    public final InputItemView inputView;

    public ClearInputListener(InputItemView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onClick(View v) {
        InputItemView.editTextOf(inputView).setText("");
    }
}
