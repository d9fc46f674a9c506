/*
 * Base class for themed dialogs whose content comes from a subclass layout and whose views are
 * bound with ButterKnife. onCreate sets the layout, binds views, clears the window background,
 * applies the size and gravity hooks and then calls init. show binds views again if a dismiss
 * released them, then calls onShown on every show. Subclasses supply the layout, the setup and the
 * on-show work, and may override the width, height, gravity and outside-touch hooks.
 */
package app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.annotation.NonNull;

import com.mivaro.library.R;

public abstract class BaseDialog extends Dialog {

    public Context context;
    public Unbinder unbinder;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);

        this.context = context;
    }

    /**
     * The ButterKnife binding is released on every dismiss. It is bound again on the next show.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Order matters here: the layout is set before binding because ButterKnife looks views up in
     * the content. init runs last, so subclasses see bound views and the final window attributes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());

        setCanceledOnTouchOutside(isCanceledOnTouchOutside());

        unbinder = ButterKnife.bind(this);

        //清除布局背景色
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = getWidth();
        params.height = getHeight();
        params.gravity = getGravity();
        dialogWindow.setAttributes(params);

        init();
    }

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    public void show() {
        super.show();
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
        onShown();
    }

    public abstract void onShown();

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public boolean isCanceledOnTouchOutside() {
        return true;
    }
}
