/*
 * Sets the status bar colour and its icon tone across API levels and vendor ROMs.
 * setLightStatusBar is the entry point: it always makes the bar translucent first, then picks the
 * Android M flag, the MIUI or Flyme hook through applyMode, or a plain colour. The vendor setters
 * reach hidden fields and methods by reflection and catch every exception, so on another ROM they
 * print a stack trace and change nothing. All methods are static and act on the given activity's
 * current window.
 */
package app.session;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mivaro.library.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 小米和魅族修改状态栏颜色
 */
@SuppressWarnings("unused")
public class StatusBarUtils {

    /////////////// 亮白模式(浅色模式) /////////////////
    public static final int MODE_MIUI = 0;   // 小米，设置文字颜色为暗灰色
    /**
     * applyMode switches on these values, so each must stay distinct.
     */
    public static final int MODE_FLYME = 1;  // 魅族，设置文字颜色为暗灰色
    public static final int MODE_ANDROID_M = 3; // 6.0 Google官方统一支持

    /**
     * Source-only marker on applyMode's parameter; nothing checks it at runtime, so any int
     * compiles and an unmatched one is ignored.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface StatusBarMarker {
    }

    /**
     * On 21 and above the colour goes straight onto the window; on 19 and 20 the bar is made
     * translucent and a SystemBarTint view is painted instead; below 19 nothing changes.
     */
    public static void setStatusBarColor2(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.setTranslucentStatus(activity);
            //创建SystemBarTint对象，便于设置状态栏的颜色
            SystemBarTint tintManager = new SystemBarTint(activity);
            //激活状态栏设置
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(color);
        }
        // else nothing to do
    }

    @TargetApi(19)
    public static void setTranslucentStatus(Activity activity) {
        // On 21 and above the bar stays transparent while content is laid out beneath it, instead
        // of relying on FLAG_TRANSLUCENT_STATUS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            //清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            // Content draws behind the status bar, while LAYOUT_STABLE keeps the reported insets
            // steady as the bars change.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19-20
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // else nothing to do
    }

    ///////////////////////////////////////////
    /////////////// mui set dark mode /////////
    ///////////////////////////////////////////

    public static void setMiuiDarkMode(Activity activity, boolean dark) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            // On a ROM without this class, Class.forName throws and the catch below ends the call.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            Window window = activity.getWindow();
            if (dark) {
                // Both calls pass the flag as the second argument and either the flag or 0 as the
                // first, so dark sets the bit and light clears it.
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setAndroidMDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the whole flag set, so LAYOUT_FULLSCREEN is repeated
            // here to keep content under the bar.
            int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }

    public static void setLightStatusBar(Activity activity, boolean isLight) {
        // Runs first so every branch below starts from a translucent bar.
        StatusBarUtils.setTranslucentStatus(activity);
        // The M check comes before the ROM checks, so MIUI and Flyme devices on 23 or above use
        // the system flag.
        if (isLight) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                applyMode(activity, MODE_ANDROID_M);
            } else if (RomDetector.isMiui()) {
                applyMode(activity, MODE_MIUI);
            } else if (RomDetector.isFlyme()) {
                applyMode(activity, MODE_FLYME);
            } else {
                // No dark-icon hook was found, so the bar is painted with the bg_headbar colour.
                setStatusBarColor2(activity, activity.getResources().getColor(R.color.bg_headbar));
            }
        } else {
            // For light icons the bar is only made transparent; icon flags are not touched here.
            setStatusBarColor2(activity, Color.TRANSPARENT);
        }
    }

    public static void setFlymeDarkMode(Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // getDeclaredField throws NoSuchFieldException where these fields are absent, which
            // lands in the catch.
            Field darkModeFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkModeFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The bit is a static field, so the instance argument is null; meizuFlags is read from
            // this window's own params.
            int bit = darkModeFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                // Clears only that bit: value 0b1010 with bit 0b0010 becomes 0b1000.
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Changing lp alone changes nothing on screen; setAttributes applies the edited params
            // to the window.
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void applyMode(Activity activity, @StatusBarMarker int mode) {
        // Every mode darkens the icons; a value matching no case changes nothing.
        switch (mode) {
            case MODE_MIUI:
                setMiuiDarkMode(activity, true);
                break;
            case MODE_FLYME:
                setFlymeDarkMode(activity, true);
                break;
            case MODE_ANDROID_M:
                setAndroidMDarkMode(activity);
                break;
        }
    }
}
