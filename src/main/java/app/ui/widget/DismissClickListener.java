/*
 * Click listener that dismisses the GenericDialog passed to its constructor each time its view is
 * clicked.
 */
package app.ui.widget;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final GenericDialog dialog;

    public DismissClickListener(GenericDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
