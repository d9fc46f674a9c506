/*
 * Material bottom sheet dialog that hides the soft keyboard on open, resizes the layout for input
 * and can ask for a translucent status bar. Setting a content view looks up the sheet's behavior,
 * registers a state callback that dismisses on hide, and installs a dismiss listener; both helpers
 * reach the behavior through getBehavior.
 */
package app.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;


public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public BottomSheetBehavior behavior;

    public BottomSheetDialog(@NonNull Context context, boolean isTranslucent) {
        super(context);

        Window window = getWindow();
        if (window != null) {
            //隐藏软键盘并调整布局大小
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            if (isTranslucent) {
                //加入半透明的 FLAG 位
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        bindBehavior(view);

        setOnDismissListener(new BottomSheetDismissListener(this));

    }

    /**
     * Expects behavior to have been set by an earlier setContentView(View) call; every show,
     * including the first, moves the sheet to fully expanded.
     */
    @Override
    public void show() {
        super.show();

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Reads the behavior from the layout params of the view's parent, which must be
     * CoordinatorLayout params; when the behavior is null, no callback is added.
     */
    private void bindBehavior(View view) {
        behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((ViewGroup) view.getParent()).getLayoutParams()).getBehavior();

        if (behavior == null) {
            return;
        }

        behavior.addBottomSheetCallback(new BottomSheetStateCallback(this));
    }

    public static BottomSheetBehavior getBehavior(BottomSheetDialog dialog) {
        return dialog.behavior;
    }
}
