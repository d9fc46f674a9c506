/*
 * Configurable dialog built from one fixed layout. The constructor inflates it, looks up each
 * section and button, and registers its own onClick on the three button containers. Setters show
 * or hide the title, subtitle, message, content images and button rows, and store the listeners
 * that onClick later calls according to the clicked view's id. show applies the stored width and a
 * vertical offset to the window only after the base show, so a width change must happen before
 * show. Static factories build common variants by calling these setters in a fixed order, and each
 * leaves the dialog cancelable by back key and by touch outside.
 */
package app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.session.DisplayUtils;

import com.mivaro.library.R;
import com.mivaro.library.view.HyperTextView;

public class GenericDialog extends Dialog implements View.OnClickListener {
    /**
     * When false, onKeyDown consumes the back key instead of passing it to the base dialog.
     * isCloseVisible also reports this flag.
     */
    public boolean backKeyEnabled;
    public Button btnSingle;
    public Context context;
    /**
     * Passed to DisplayUtils.dpToPx in show to size the window. The default is 335, and the value
     * is read only at show time.
     */
    public float dialogWidth;
    public LinearLayout dlgBottomLayout;
    public LinearLayout dlgMLayout;
    public HyperTextView htvMessage;
    public HyperTextView htvTitle;
    public HyperTextView htvTitle2;
    public ImageView imgClose;
    public ImageView ivBtnLeftImg;
    public ImageView ivBtnRightImg;
    public ImageView ivContent;
    public ImageView ivSingleContent;
    /**
     * Listener for the left button container. onClick calls it with which = 1.
     */
    public DialogInterface.OnClickListener leftListener;
    public LinearLayout llBtnLeft;
    public LinearLayout llBtnRight;
    public TextView mNegativeBtn;
    public TextView mPositiveBtn;
    /**
     * Listener for the right button container. onClick calls it with which = 0.
     */
    public DialogInterface.OnClickListener mPositiveListener;
    public boolean showCloseButton;
    /**
     * Listener for the single button. onClick calls it with which = 0, the same code the right
     * button sends, so a shared listener cannot tell the two apart.
     */
    public DialogInterface.OnClickListener singleListener;
    public LinearLayout topLayout;
    public LinearLayout tvItemRoot;
    public LinearLayout tvLayout;
    public LinearLayout viewLayout;

    public GenericDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        this.backKeyEnabled = true;
        this.dialogWidth = 335.0f;
        this.showCloseButton = false;
        this.context = context;
        // The content view must be set before bindViews, because every findViewById there searches
        // it.
        setContentView(R.layout.simple_dialog_generic);
        bindViews();
        // This runs after bindViews so that the three button fields it registers on are already
        // assigned.
        bindClickListeners();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void bindViews() {
        this.dlgMLayout = (LinearLayout) findViewById(R.id.dialog_generic_layout_root);
        this.topLayout = (LinearLayout) findViewById(R.id.dialog_generic_layout_top);
        this.tvLayout = (LinearLayout) findViewById(R.id.dialog_generic_layout_title);
        this.htvTitle = (HyperTextView) findViewById(R.id.dialog_generic_htv_title);
        this.htvTitle2 = (HyperTextView) findViewById(R.id.dialog_generic_htv_title2);
        this.ivSingleContent = (ImageView) findViewById(R.id.iv_SingleContent);
        this.ivContent = (ImageView) findViewById(R.id.iv_Content);
        this.viewLayout = (LinearLayout) findViewById(R.id.dialog_generic_layout_content);
        this.htvMessage = (HyperTextView) findViewById(R.id.dialog_generic_htv_message);
        this.dlgBottomLayout = (LinearLayout) findViewById(R.id.lin_ButtonLayout);
        this.tvItemRoot = (LinearLayout) findViewById(R.id.lin_DoubleButtonLayout);
        this.llBtnRight = (LinearLayout) findViewById(R.id.lin_BtnRight);
        this.ivBtnRightImg = (ImageView) findViewById(R.id.iv_BtnRightImg);
        this.mPositiveBtn = (TextView) findViewById(R.id.tv_BtnRight);
        this.llBtnLeft = (LinearLayout) findViewById(R.id.lin_BtnLeft);
        this.ivBtnLeftImg = (ImageView) findViewById(R.id.iv_BtnLeftImg);
        this.mNegativeBtn = (TextView) findViewById(R.id.tv_BtnLeft);
        this.btnSingle = (Button) findViewById(R.id.btn_Single);
        this.dlgMLayout.setVisibility(View.VISIBLE);
        this.imgClose = (ImageView) findViewById(R.id.img_closed);
        // showCloseButton is still false when the constructor reaches this point. At construction
        // the close icon therefore keeps its layout visibility and gets no click listener.
        if (this.showCloseButton) {
            this.imgClose.setVisibility(View.VISIBLE);
            this.imgClose.setOnClickListener(new DismissClickListener(this));
        }
    }

    private void bindClickListeners() {
        this.llBtnRight.setOnClickListener(this);
        this.llBtnLeft.setOnClickListener(this);
        this.btnSingle.setOnClickListener(this);
    }

    /**
     * Hides the whole top section and returns false only when title and message are both null. The
     * factories use the result to decide whether to call setTitle and setMessage.
     */
    public boolean updateTitleVisibility(CharSequence title, CharSequence message) {
        if (title == null && message == null) {
            this.topLayout.setVisibility(View.GONE);
            return false;
        }
        this.topLayout.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Returns true when at least one side has both text and a listener. For example, positive text
     * with a null listener plus a complete negative pair gives true; the per-button setters then
     * still hide the incomplete right side.
     */
    public boolean updateButtonVisibility(CharSequence positiveText, DialogInterface.OnClickListener positiveListener, CharSequence negativeText, DialogInterface.OnClickListener negativeListener) {
        if ((positiveText != null && positiveListener != null) || (negativeText != null && negativeListener != null)) {
            this.dlgBottomLayout.setVisibility(View.VISIBLE);
            this.tvItemRoot.setVisibility(View.VISIBLE);
            return true;
        }
        this.dlgBottomLayout.setVisibility(View.GONE);
        this.tvItemRoot.setVisibility(View.GONE);
        return false;
    }

    /**
     * A null title hides the title row and leaves the previous text in place. Otherwise the row is
     * shown with the new text.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (title != null) {
            this.tvLayout.setVisibility(View.VISIBLE);
            this.htvTitle.setText(title);
            return;
        }
        this.tvLayout.setVisibility(View.GONE);
    }

    /**
     * Same show-or-hide behaviour as setTitle, for a SpannableString so that its spans reach the
     * title view.
     */
    public void setStyledTitle(SpannableString title) {
        if (title != null) {
            this.tvLayout.setVisibility(View.VISIBLE);
            this.htvTitle.setText(title);
            return;
        }
        this.tvLayout.setVisibility(View.GONE);
    }

    /**
     * Turns off cancelling by back key and by outside touch before setting the title. It returns
     * the title view so the caller can style it further.
     */
    public TextView setPersistentTitle(String title) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setTitle(title);
        return getTitleView();
    }

    /**
     * Unlike setTitle and setMessage, this shows the subtitle row even when subtitle is null.
     */
    public void setSubtitle(CharSequence subtitle) {
        this.htvTitle2.setText(subtitle);
        this.htvTitle2.setVisibility(View.VISIBLE);
    }

    /**
     * A null message hides the content container. Any view that setContentLayout put there is
     * hidden along with it.
     */
    public void setMessage(CharSequence message) {
        if (message != null) {
            this.viewLayout.setVisibility(View.VISIBLE);
            this.htvMessage.setText(message);
            return;
        }
        this.viewLayout.setVisibility(View.GONE);
    }

    public void setStyledMessage(SpannableString message) {
        if (message != null) {
            this.viewLayout.setVisibility(View.VISIBLE);
            this.htvMessage.setText(message);
            return;
        }
        this.viewLayout.setVisibility(View.GONE);
    }

    /**
     * With null text or a null listener, only the right container is hidden; the bottom rows and
     * any listener stored earlier stay as they were. Otherwise the bottom row and the two-button
     * row are made visible as well, which reverses the hiding done by setSingleButton.
     */
    public void setRightButton(CharSequence text, DialogInterface.OnClickListener listener) {
        if (text == null || listener == null) {
            this.llBtnRight.setVisibility(View.GONE);
            return;
        }
        this.dlgBottomLayout.setVisibility(View.VISIBLE);
        this.tvItemRoot.setVisibility(View.VISIBLE);
        this.llBtnRight.setVisibility(View.VISIBLE);
        this.mPositiveBtn.setVisibility(View.VISIBLE);
        this.mPositiveBtn.setText(text);
        this.mPositiveListener = listener;
    }

    /**
     * Mirror of setRightButton for the left side. It stores the listener that onClick calls with
     * which = 1.
     */
    public void setLeftButton(CharSequence text, DialogInterface.OnClickListener listener) {
        if (text == null || listener == null) {
            this.llBtnLeft.setVisibility(View.GONE);
            return;
        }
        this.dlgBottomLayout.setVisibility(View.VISIBLE);
        this.tvItemRoot.setVisibility(View.VISIBLE);
        this.llBtnLeft.setVisibility(View.VISIBLE);
        this.mNegativeBtn.setVisibility(View.VISIBLE);
        this.mNegativeBtn.setText(text);
        this.leftListener = listener;
    }

    /**
     * This affects the window only once show runs, because show is where dialogWidth is applied.
     */
    public void setDialogWidth(float w) {
        this.dialogWidth = w;
    }

    public void setBackKeyEnabled(boolean enabled) {
        this.backKeyEnabled = enabled;
    }

    /**
     * A non-null image shows the bottom row and the right container but not the two-button row. It
     * also sets the right label to text size 10.5 in TextView's default sp unit. A null image only
     * hides the image view.
     */
    public void setRightButtonImage(Drawable showimg) {
        if (showimg != null) {
            this.dlgBottomLayout.setVisibility(View.VISIBLE);
            this.llBtnRight.setVisibility(View.VISIBLE);
            this.ivBtnRightImg.setVisibility(View.VISIBLE);
            this.ivBtnRightImg.setBackgroundDrawable(showimg);
            this.mPositiveBtn.setTextSize(10.5f);
            return;
        }
        this.ivBtnRightImg.setVisibility(View.GONE);
    }

    /**
     * Left-side twin of setRightButtonImage, working on the left container, image and label.
     */
    public void setLeftButtonImage(Drawable showimg) {
        if (showimg != null) {
            this.dlgBottomLayout.setVisibility(View.VISIBLE);
            this.llBtnLeft.setVisibility(View.VISIBLE);
            this.ivBtnLeftImg.setVisibility(View.VISIBLE);
            this.ivBtnLeftImg.setBackgroundDrawable(showimg);
            this.mNegativeBtn.setTextSize(10.5f);
            return;
        }
        this.ivBtnLeftImg.setVisibility(View.GONE);
    }

    /**
     * When it succeeds, this hides the two-button row so the single button replaces the pair; a
     * later setRightButton or setLeftButton shows the pair again. Null text or a null listener
     * hides only the single button.
     */
    public void setSingleButton(String text, DialogInterface.OnClickListener listener) {
        if (text == null || listener == null) {
            this.btnSingle.setVisibility(View.GONE);
            return;
        }
        this.dlgBottomLayout.setVisibility(View.VISIBLE);
        this.tvItemRoot.setVisibility(View.GONE);
        this.btnSingle.setVisibility(View.VISIBLE);
        this.btnSingle.setText(text);
        this.singleListener = listener;
    }

    /**
     * Dispatches by the clicked view's id. The dialog is not dismissed here, so each listener must
     * call dismiss itself if the dialog should close.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.lin_BtnRight) {
            if (this.mPositiveListener != null) {
                this.mPositiveListener.onClick(this, 0);
            }
        } else if (i == R.id.lin_BtnLeft) {
            if (this.leftListener != null) {
                this.leftListener.onClick(this, 1);
            }
        } else if (i == R.id.btn_Single && this.singleListener != null) {
            this.singleListener.onClick(this, 0);
        }
    }

    /**
     * Inflates with no parent, so the layout root's own LayoutParams are not applied. Existing
     * children are removed first so the new view replaces them. The container's visibility is not
     * changed, so a previous setMessage(null) keeps it hidden.
     */
    public void setContentLayout(int layout) {
        View view = LayoutInflater.from(this.context).inflate(layout, null);
        if (this.viewLayout.getChildCount() > 0) {
            this.viewLayout.removeAllViews();
            this.viewLayout.addView(view);
            return;
        }
        this.viewLayout.addView(view);
    }

    /**
     * Like setContentLayout(int), but the view is attached with the given params, which take the
     * place of those dropped by inflating without a parent.
     */
    public void setContentLayout(int layout, LinearLayout.LayoutParams params) {
        View view = LayoutInflater.from(this.context).inflate(layout, null);
        if (this.viewLayout.getChildCount() > 0) {
            this.viewLayout.removeAllViews();
            this.viewLayout.addView(view, params);
            return;
        }
        this.viewLayout.addView(view, params);
    }

    /**
     * ivContent and ivSingleContent are separate image views. The login, text and styled factories
     * use this one; the upgrade and update factories use the other.
     */
    public void setContentImage(int resId) {
        this.ivContent.setImageResource(resId);
        this.ivContent.setVisibility(View.VISIBLE);
    }

    public void setSingleContentImage(int resId) {
        this.ivSingleContent.setImageResource(resId);
        this.ivSingleContent.setVisibility(View.VISIBLE);
    }

    /**
     * Only a back key pressed while backKeyEnabled is false is consumed here. It returns false
     * without the base handling, so the dialog is not cancelled. Every other key goes to the base
     * class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || this.backKeyEnabled) {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    public TextView getSubtitleView() {
        return this.htvTitle2;
    }

    public TextView getTitleView() {
        return this.htvTitle;
    }

    public View getLeftButtonLayout() {
        return this.llBtnLeft;
    }

    public View getRightButtonLayout() {
        return this.llBtnRight;
    }

    public float getDialogWidth() {
        return this.dialogWidth;
    }

    /**
     * Returns backKeyEnabled, not showCloseButton.
     */
    public boolean isCloseVisible() {
        return this.backKeyEnabled;
    }

    /**
     * Window attributes are changed only after the base show. The width comes from dialogWidth,
     * and a height of -2 is WindowManager.LayoutParams.WRAP_CONTENT.
     */
    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = DisplayUtils.dpToPx(getContext(), this.dialogWidth);
        p.height = -2;
        // Shift the dialog up by the status bar height
        p.y = 0 - DisplayUtils.getStatusBarHeight(getContext());
        // If setAttributes throws, the exception is printed and ignored, and the dialog stays
        // shown with the size the base show gave it.
        try {
            dialogWindow.setAttributes(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixed title, subtitle and button labels. The right button gets rightListener, the left
     * button gets leftListener, and resId is shown in ivContent.
     */
    public static GenericDialog createLoginDialog(Context context, int resId, DialogInterface.OnClickListener rightListener, DialogInterface.OnClickListener leftListener) {
        GenericDialog loginDialog = new GenericDialog(context);
        loginDialog.setTitle("您还未登录");
        loginDialog.setSubtitle("请先登录后再进行操作");
        loginDialog.setContentImage(resId);
        loginDialog.setRightButton("立即登录", rightListener);
        loginDialog.setLeftButton("暂不登录", leftListener);
        loginDialog.setCancelable(true);
        loginDialog.setCanceledOnTouchOutside(true);
        return loginDialog;
    }

    /**
     * Title only, with no message. The image goes to ivSingleContent, and both buttons use fixed
     * labels.
     */
    public static GenericDialog createUpgradeDialog(Context context, int mdrawable, DialogInterface.OnClickListener rightListener, DialogInterface.OnClickListener leftListener) {
        GenericDialog loginDialog = new GenericDialog(context);
        loginDialog.setTitle("发现了更新的版本，现在去升级");
        loginDialog.setSingleContentImage(mdrawable);
        loginDialog.setRightButton("立即升级", rightListener);
        loginDialog.setLeftButton("暂不升级", leftListener);
        loginDialog.setCancelable(true);
        loginDialog.setCanceledOnTouchOutside(true);
        return loginDialog;
    }

    /**
     * Uses one fixed-label single button instead of the pair. A null title or message hides that
     * row, as setTitle and setMessage do.
     */
    public static GenericDialog createUpdateDialog(Context context, String title, String message, int mdrawable, DialogInterface.OnClickListener positiveListener) {
        GenericDialog loginDialog = new GenericDialog(context);
        loginDialog.setTitle(title);
        loginDialog.setMessage(message);
        loginDialog.setSingleContentImage(mdrawable);
        loginDialog.setSingleButton("立即更新", positiveListener);
        loginDialog.setCancelable(true);
        loginDialog.setCanceledOnTouchOutside(true);
        return loginDialog;
    }

    /**
     * Same as createUpdateDialog, except that the image goes to ivContent and the button label
     * differs.
     */
    public static GenericDialog createTextDialogWithImage(Context context, String title, String message, int mdrawable, DialogInterface.OnClickListener positiveListener) {
        GenericDialog loginDialog = new GenericDialog(context);
        loginDialog.setTitle(title);
        loginDialog.setMessage(message);
        loginDialog.setContentImage(mdrawable);
        loginDialog.setSingleButton("知道了", positiveListener);
        loginDialog.setCancelable(true);
        loginDialog.setCanceledOnTouchOutside(true);
        return loginDialog;
    }

    /**
     * No title is set, so the title row keeps the visibility it has in the layout.
     */
    public static GenericDialog createMessageDialog(Context context, CharSequence message, DialogInterface.OnClickListener positiveListener) {
        GenericDialog loginDialog = new GenericDialog(context);
        loginDialog.setMessage(message);
        loginDialog.setSingleButton("我知道了", positiveListener);
        loginDialog.setCancelable(true);
        loginDialog.setCanceledOnTouchOutside(true);
        return loginDialog;
    }

    /**
     * Title and message are set only when updateTitleVisibility returns true; if both are null,
     * the top section is hidden and neither row is touched. Buttons are set only when at least one
     * side is complete; otherwise the bottom rows stay hidden.
     */
    public static GenericDialog createTwoButtonDialog(Context context, CharSequence title, CharSequence message, CharSequence positiveText, DialogInterface.OnClickListener positiveListener, CharSequence negativeText, DialogInterface.OnClickListener negativeListener) {
        GenericDialog loginDialog = new GenericDialog(context);
        if (loginDialog.updateTitleVisibility(title, message)) {
            loginDialog.setTitle(title);
            loginDialog.setMessage(message);
        }
        if (loginDialog.updateButtonVisibility(positiveText, positiveListener, negativeText, negativeListener)) {
            loginDialog.setRightButton(positiveText, positiveListener);
            loginDialog.setLeftButton(negativeText, negativeListener);
        }
        loginDialog.setCancelable(true);
        loginDialog.setCanceledOnTouchOutside(true);
        return loginDialog;
    }

    /**
     * The message is always set, and setTitle is never called. Buttons follow the same rule as in
     * the seven-argument version.
     */
    public static GenericDialog createTwoButtonDialog(Context context, CharSequence message, CharSequence positiveText, CharSequence negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        GenericDialog loginDialog = new GenericDialog(context);
        loginDialog.setMessage(message);
        if (loginDialog.updateButtonVisibility(positiveText, positiveListener, negativeText, negativeListener)) {
            loginDialog.setRightButton(positiveText, positiveListener);
            loginDialog.setLeftButton(negativeText, negativeListener);
        }
        loginDialog.setCancelable(true);
        loginDialog.setCanceledOnTouchOutside(true);
        return loginDialog;
    }

    /**
     * Gives the same result as the seven-argument createTwoButtonDialog, and create below is
     * another alias of it.
     */
    public static GenericDialog createFullTwoButtonDialog(Context context, CharSequence title, CharSequence message, CharSequence positiveText, DialogInterface.OnClickListener positiveListener, CharSequence negativeText, DialogInterface.OnClickListener negativeListener) {
        return createTwoButtonDialog(context, title, message, positiveText, positiveListener, negativeText, negativeListener);
    }

    public static GenericDialog create(Context context, CharSequence title, CharSequence message, CharSequence positiveText, DialogInterface.OnClickListener positiveListener, CharSequence negativeText, DialogInterface.OnClickListener negativeListener) {
        return createTwoButtonDialog(context, title, message, positiveText, positiveListener, negativeText, negativeListener);
    }

    /**
     * Title-only variant. A non-null title shows the top section and hides the message row through
     * setMessage(null); a null title hides the whole top section.
     */
    public static GenericDialog createFullTwoButtonDialog(Context context, CharSequence title, CharSequence positiveText, DialogInterface.OnClickListener positiveListener, CharSequence negativeText, DialogInterface.OnClickListener negativeListener) {
        GenericDialog loginDialog = new GenericDialog(context);
        if (loginDialog.updateTitleVisibility(title, null)) {
            loginDialog.setTitle(title);
            loginDialog.setMessage(null);
        }
        if (loginDialog.updateButtonVisibility(positiveText, positiveListener, negativeText, negativeListener)) {
            loginDialog.setRightButton(positiveText, positiveListener);
            loginDialog.setLeftButton(negativeText, negativeListener);
        }
        loginDialog.setCancelable(true);
        loginDialog.setCanceledOnTouchOutside(true);
        return loginDialog;
    }

    /**
     * SpannableString counterpart of createTextDialogWithImage, which keeps the spans of the title
     * and message.
     */
    public static GenericDialog createStyledDialog(Context context, SpannableString title, SpannableString message, int mdrawable, DialogInterface.OnClickListener positiveListener) {
        GenericDialog loginDialog = new GenericDialog(context);
        loginDialog.setStyledTitle(title);
        loginDialog.setStyledMessage(message);
        loginDialog.setContentImage(mdrawable);
        loginDialog.setSingleButton("知道了", positiveListener);
        loginDialog.setCancelable(true);
        loginDialog.setCanceledOnTouchOutside(true);
        return loginDialog;
    }
}
