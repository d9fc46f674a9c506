/*
 * Builds and applies a view's background from styled attributes: corner radii, fill and stroke
 * colours, each with a pressed variant, plus a pressed text colour for TextViews. The constructor
 * only reads attributes; nothing reaches the view until updateBackground runs, and each setter
 * calls it again so a change shows at once. On Lollipop and later with ripple enabled, the fill
 * drawable is wrapped in a RippleDrawable; otherwise a StateListDrawable switches between normal
 * and pressed GradientDrawables. Integer.MAX_VALUE serves as the unset value for the press
 * colours.
 */
package com.flyco.roundview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * RoundViewDelegate
 * 为RoundTextView提供属性值
 */
public class RoundViewDelegate {
    /**
     * The view whose background, and text colour if it is a TextView, updateBackground replaces.
     */
    public View view;
    /**
     * Supplies the display metrics used by dpToPx and spToPx.
     */
    public Context context;
    //color
    public int backgroundColor, backgroundPressColor, strokeColor, strokePressColor, textPressColor;
    /**
     * All radii are in pixels; cornerRadius is used for every corner only when none of the four
     * per-corner radii is above 0.
     */
    public int cornerRadius, cornerRadiusTL, cornerRadiusTR, cornerRadiusBL, cornerRadiusBR;
    /**
     * isRadiusHalfHeight and isWidthHeightEqual are stored and returned by their getters, but
     * nothing in this class reads them when drawing.
     */
    public boolean isRadiusHalfHeight, isWidthHeightEqual, isRippleEnable;
    public int strokeWidth;
    /**
     * backgroundDrawable is drawn when not pressed and is the ripple's content; pressDrawable is
     * used only for the pressed state on the non-ripple path.
     */
    public GradientDrawable backgroundDrawable, pressDrawable;
    /**
     * Eight floats, an x and y radius per corner, refilled by applyDrawable on each call.
     */
    public float[] cornerRadii;

    public RoundViewDelegate(View view, Context context ,AttributeSet attrs) {
        super();
        backgroundDrawable = new GradientDrawable();
        pressDrawable = new GradientDrawable();
        cornerRadii = new float[8];
        this.view = view;
        this.context = context;
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        backgroundColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundColor, 0x00000000);
        // 0x7FFFFFFF equals Integer.MAX_VALUE, so the default press colours count as unset:
        // updateBackground then reuses the normal colours and leaves the text colour untouched.
        backgroundPressColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundPressColor, 0x7FFFFFFF);
        // getDimensionPixelSize already yields pixels, unlike the dp taken by setCornerRadius and
        // setStrokeWidth.
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundTextView_rv_strokeColor, 0x00000000);
        strokePressColor = ta.getColor(R.styleable.RoundTextView_rv_strokePressColor, 0x7FFFFFFF);
        textPressColor = ta.getColor(R.styleable.RoundTextView_rv_textPressColor, 0x7FFFFFFF);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false);
        isWidthHeightEqual = ta.getBoolean(R.styleable.RoundTextView_rv_isWidthHeightEqual, false);
        cornerRadiusTL = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TL, 0);
        cornerRadiusTR = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TR, 0);
        cornerRadiusBL = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BL, 0);
        cornerRadiusBR = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BR, 0);
        // Ripple is on unless the attribute turns it off.
        isRippleEnable = ta.getBoolean(R.styleable.RoundTextView_rv_isRippleEnable, true);
        // The TypedArray goes back to the system after recycle and must not be read afterwards.
        ta.recycle();
    }

    public void setBackgroundPressColor(int backgroundPressColor) {
        this.backgroundPressColor = backgroundPressColor;
        updateBackground();
    }

    public void setCornerRadius(int cornerRadius) {
        // Takes dp and converts it, while the per-corner setters below store their argument as
        // pixels unchanged.
        this.cornerRadius = dpToPx(cornerRadius);
        updateBackground();
    }

    public void setCornerRadiusBL(int cornerRadiusBL) {
        this.cornerRadiusBL = cornerRadiusBL;
        updateBackground();
    }

    public void setCornerRadiusBR(int cornerRadiusBR) {
        this.cornerRadiusBR = cornerRadiusBR;
        updateBackground();
    }

    public void setCornerRadiusTL(int cornerRadiusTL) {
        this.cornerRadiusTL = cornerRadiusTL;
        updateBackground();
    }

    public void setCornerRadiusTR(int cornerRadiusTR) {
        this.cornerRadiusTR = cornerRadiusTR;
        updateBackground();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground();
    }

    public void setStrokePressColor(int strokePressColor) {
        this.strokePressColor = strokePressColor;
        updateBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        // Also takes dp, converted to pixels before the stroke is rebuilt.
        this.strokeWidth = dpToPx(strokeWidth);
        updateBackground();
    }

    public void setTextPressColor(int textPressColor) {
        this.textPressColor = textPressColor;
        // The text colour is only applied inside updateBackground, so the whole background is
        // rebuilt here too.
        updateBackground();
    }

    public boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return isWidthHeightEqual;
    }

    public void updateBackground() {
        StateListDrawable bg = new StateListDrawable();
        // The ripple colour comes from createColorStateList; the ripple path uses neither
        // pressDrawable nor strokePressColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isRippleEnable) {
            applyDrawable(backgroundDrawable, backgroundColor, strokeColor);
            RippleDrawable rippleDrawable = new RippleDrawable(
                    createColorStateList(backgroundColor, backgroundPressColor),
                    backgroundDrawable, null);
            view.setBackground(rippleDrawable);
        } else {
            applyDrawable(backgroundDrawable, backgroundColor, strokeColor);
            bg.addState(new int[]{-android.R.attr.state_pressed}, backgroundDrawable);
            // The pressed entry is added only when at least one press colour is set; otherwise the
            // list holds just the non-pressed drawable.
            if (backgroundPressColor != Integer.MAX_VALUE || strokePressColor != Integer.MAX_VALUE) {
                // An unset press colour falls back to its normal one; e.g. a set
                // backgroundPressColor with strokePressColor left at 0x7FFFFFFF gives a pressed
                // fill in the new colour with the normal stroke.
                int backgroundPressRealColor = backgroundPressColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressColor;
                int strokePressRealColor = strokePressColor == Integer.MAX_VALUE ? strokeColor : strokePressColor;
                applyDrawable(pressDrawable, backgroundPressRealColor, strokePressRealColor);
                bg.addState(new int[]{android.R.attr.state_pressed}, pressDrawable);
            }
            // setBackground exists from API 16; older versions need setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(bg);
            } else {
                view.setBackgroundDrawable(bg);
            }
        }
        if (view instanceof TextView && textPressColor != Integer.MAX_VALUE) {
            // The non-pressed text colour is the list's current default colour, so any other
            // states of the existing list are dropped.
            ColorStateList textColorStateList = ((TextView) view).getTextColors();
            ColorStateList csl = new ColorStateList(new int[][]{
                    new int[]{-android.R.attr.state_pressed},
                    new int[]{android.R.attr.state_pressed}
            }, new int[]{
                    textColorStateList.getDefaultColor(),
                    textPressColor,
            });
            ((TextView) view).setTextColor(csl);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private ColorStateList createColorStateList(int normalColor, int pressedColor) {
        // ColorStateList picks the first entry whose states match, so the empty set, which matches
        // anything, must come last as the fallback to normalColor.
        int[][] states = new int[4][];
        int[] colors = new int[4];
        int i = 0;
        states[i] = new int[]{android.R.attr.state_pressed};
        colors[i] = pressedColor;
        i++;
        states[i] = new int[]{android.R.attr.state_focused};
        colors[i] = pressedColor;
        i++;
        states[i] = new int[]{android.R.attr.state_activated};
        colors[i] = pressedColor;
        i++;
        states[i] = new int[]{};
        colors[i] = normalColor;
        return new ColorStateList(states, colors);
    }

    public void setWidthHeightEqual(boolean widthHeightEqual) {
        isWidthHeightEqual = widthHeightEqual;
        updateBackground();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getCornerRadiusBL() {
        return cornerRadiusBL;
    }

    public int getCornerRadiusBR() {
        return cornerRadiusBR;
    }

    public int getCornerRadiusTL() {
        return cornerRadiusTL;
    }

    public int getCornerRadiusTR() {
        return cornerRadiusTR;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokePressColor() {
        return strokePressColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getTextPressColor() {
        return textPressColor;
    }

    public int getBackgroundPressColor() {
        return backgroundPressColor;
    }

    public int spToPx(float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; e.g. 10 at
        // scale 2.75 gives 27.5 + 0.5 = 28.
        return (int) (spValue * fontScale + 0.5f);
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        updateBackground();
    }

    public void setRadiusHalfHeight(boolean radiusHalfHeight) {
        isRadiusHalfHeight = radiusHalfHeight;
        updateBackground();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int dpToPx(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds the same way as spToPx, but scales by density rather than the font-scaled
        // density.
        return (int) (dpValue * scale + 0.5f);
    }

    private void applyDrawable(GradientDrawable drawable, int backgroundColor, int strokeColor) {
        drawable.setColor(backgroundColor);
        // Any positive per-corner radius switches to per-corner mode; e.g. cornerRadius 8 with
        // cornerRadiusTL 4 gives a top-left radius of 4 and 0 for the other three, not 8.
        if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBR > 0 || cornerRadiusBL > 0) {
            // GradientDrawable reads the array as x,y pairs in top-left, top-right, bottom-right,
            // bottom-left order, which is why BR comes before BL.
            cornerRadii[0] = cornerRadiusTL;
            cornerRadii[1] = cornerRadiusTL;
            cornerRadii[2] = cornerRadiusTR;
            cornerRadii[3] = cornerRadiusTR;
            cornerRadii[4] = cornerRadiusBR;
            cornerRadii[5] = cornerRadiusBR;
            cornerRadii[6] = cornerRadiusBL;
            cornerRadii[7] = cornerRadiusBL;
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        // Both the normal and the pressed drawable get the same strokeWidth, and only the stroke
        // colour differs.
        drawable.setStroke(strokeWidth, strokeColor);
    }
}
