/*
 * A title bar view that inflates its layout into itself, has ButterKnife fill its child-view
 * fields, and styles them from XML attributes in the two-argument constructor. The back icon,
 * share icon, right text and close text are shown when content or a listener is set for them. Each
 * click is passed on to the matching listener interface if one is set. In immersive mode the
 * navigation bar is pushed below the status bar and resized to fit.
 */
package com.mivaro.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivaro.library.R;

import app.session.SystemBarTint;

/**
 * 标题栏
 */
public class TitleView extends RelativeLayout {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_Share)
    public ImageView ivShare;
    @BindView(R.id.rl_TitleBar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.rl_NavigationBar)
    public LinearLayout rlNavigationBar;
    @BindView(R.id.tv_Title)
    public TextView tvTitle;
    @BindView(R.id.tv_Colose)
    public TextView tvColose;
    @BindView(R.id.tv_Right)
    public TextView tvRight;

    /**
     * Any of these may stay null; each click handler below checks for null before calling.
     */
    public OnIvLeftClickedListener leftClickListener;
    public OnIvShareClickedListener shareClickListener;
    public OnTvRightClickedListener rightClickListener;
    public OnTvColoseClickedListener closeClickListener;

    /**
     * These fields are read only in the two-argument constructor. Changing them later does not
     * restyle the views, and the setters below never write back here.
     */
    public boolean immerse = false;
    public String title;
    public String rightText;
    public int backgroundColor = Color.WHITE;
    public int titleColor = Color.BLACK;
    public int rightColor = Color.BLACK;
    public int backIcon = R.mipmap.press_back;

    /**
     * Passing null attrs means every attribute below takes its default.
     */
    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before ButterKnife.bind, because binding looks up these
        // child ids and throws if a required one is missing.
        LayoutInflater.from(context).inflate(R.layout.include_titlebar, this);
        ButterKnife.bind(this);
        // Each read falls back to the field's initial value, so a bare XML tag gives a white bar,
        // black text and the press_back icon. A missing title or righttext reads as null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        immerse = typedArray.getBoolean(R.styleable.TitleView_isImmerse, immerse);
        title = typedArray.getString(R.styleable.TitleView_title);
        rightText = typedArray.getString(R.styleable.TitleView_righttext);
        backgroundColor = typedArray.getColor(R.styleable.TitleView_bgcolor, backgroundColor);
        titleColor = typedArray.getColor(R.styleable.TitleView_titleColor, titleColor);
        rightColor = typedArray.getColor(R.styleable.TitleView_rightColor, rightColor);
        backIcon = typedArray.getResourceId(R.styleable.TitleView_back_bg, backIcon);
        // Recycle only after the last attribute read.
        typedArray.recycle();

        // A null title or right text leaves the layout's own text and visibility unchanged.
        setTitle(title);
        tvTitle.setTextColor(titleColor);
        tvRight.setTextColor(rightColor);
        tvTitle.setTextSize(20);
        ivLeft.setImageResource(backIcon);
        rlNavigationBar.setBackgroundColor(backgroundColor);
        setTvRight(rightText);
        if (immerse) {
            applyImmersiveStatusBar();
        }
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /* 沉浸式：导航栏顶部留出状态栏高度 */
    public void applyImmersiveStatusBar() {
        // Below KITKAT nothing changes, and the bar keeps its layout height and padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager wm = (WindowManager) TitleView.this.getContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int width = outMetrics.widthPixels;
            int height = SystemBarTint.getStatusBarHeight(getContext());
            // Top padding is replaced rather than added, so a repeated call gives the same result.
            // The other three sides are kept.
            rlNavigationBar.setPadding(rlNavigationBar.getPaddingLeft(), height, rlNavigationBar.getPaddingRight(), rlNavigationBar.getPaddingBottom());
            // These params replace any from XML: full display width, and a height of dp_129 plus
            // the status bar. For example, 150px plus a 60px status bar gives 210px, with content
            // starting 60px down.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, (int) getResources().getDimension(R.dimen.dp_129) + height);
            rlNavigationBar.setLayoutParams(params);
        }
    }

    public void setTitle(String title) {
        // Empty or null input keeps the previous title instead of clearing it.
        if (!TextUtils.isEmpty(title)) {
            this.tvTitle.setText(title + "");
        }
    }

    public void setTitleColor(int color) {
        this.tvTitle.setTextColor(color);
    }

    public void setTvRight(String rightText) {
        // Empty input neither clears nor hides an existing right text.
        if (!TextUtils.isEmpty(rightText)) {
            this.tvRight.setText(rightText + "");
            tvRight.setVisibility(VISIBLE);
        }
    }

    public void setIvShareBg(int resid) {
        ivShare.setImageResource(resid);
        ivShare.setVisibility(VISIBLE);
    }

    public void setIvLeftBg(int resid) {
        ivLeft.setImageResource(resid);
        ivLeft.setVisibility(VISIBLE);
    }

    @OnClick(R.id.iv_left)
    public void onIvLeftClicked() {
        if (leftClickListener != null) {
            leftClickListener.onClick();
        }
    }

    @OnClick(R.id.iv_Share)
    public void onIvShareClicked() {
        if (shareClickListener != null) {
            shareClickListener.onClick();
        }
    }

    @OnClick(R.id.tv_Right)
    public void onTvRightClicked() {
        if (rightClickListener != null) {
            rightClickListener.onClick();
        }
    }

    @OnClick(R.id.tv_Colose)
    public void onTxtColoseClicked() {
        if (closeClickListener != null) {
            closeClickListener.onClick();
        }
    }

    /**
     * Registering a listener, even a null one, makes the view visible; this is how the hidden
     * views get shown from code.
     */
    public void setOnIvLeftClickedListener(OnIvLeftClickedListener listener) {
        ivLeft.setVisibility(VISIBLE);
        this.leftClickListener = listener;
    }

    public void setOnIvShareClickedListener(OnIvShareClickedListener listener) {
        ivShare.setVisibility(VISIBLE);
        this.shareClickListener = listener;
    }

    public void setOnTvRightClickedListener(OnTvRightClickedListener listener) {
        tvRight.setVisibility(VISIBLE);
        this.rightClickListener = listener;
    }

    public void setOnTvColoseClickedListener(OnTvColoseClickedListener listener) {
        tvColose.setVisibility(VISIBLE);
        this.closeClickListener = listener;
    }


    public interface OnIvLeftClickedListener {
        void onClick();
    }

    public interface OnIvShareClickedListener {
        void onClick();
    }

    public interface OnTvRightClickedListener {
        void onClick();
    }

    public interface OnTvColoseClickedListener {
        void onClick();
    }

}
