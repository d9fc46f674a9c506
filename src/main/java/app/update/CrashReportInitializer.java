/*
 * Initialises Bugly crash reporting with the given app id and debug mode off, then turns on Beta
 * notifications.
 */
package app.update;

import android.content.Context;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

/**
 * 异常数据上报
 */
public class CrashReportInitializer {
  public static void init(Context context) {
    Bugly.init(context, "YOUR_BUGLY_APP_ID", false);
    Beta.enableNotification = true;
  }
}
