/*
 * Keeps a process-wide stack of live activities, fed by the lifecycle callbacks: each created
 * activity is pushed and each destroyed one removed, so the newest is on top. The finishing
 * methods pick activities from that stack: one, the newest, the first of a class, all of them, or
 * all but one class. exitApp finishes everything and ends the process. The stack is static and
 * created on the first push, so this instance must be registered as lifecycle callbacks before the
 * lookup and finishing methods run.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Stack;

public class AppManager implements Application.ActivityLifecycleCallbacks {
  public static AppManager instance;
  /**
   * Static, so every instance shares it; it stays null until the first pushActivity.
   */
  public static Stack<Activity> activityStack;
  public static final String TAG = "AppManager";

  public static synchronized AppManager getInstance() {
    // 双重检查锁定以实现线程安全的单例模式
    if (instance == null) {
      synchronized (AppManager.class) {
        if (instance == null) {
          instance = new AppManager();
        }
      }
    }
    return instance;
  }

  // 添加Activity到堆栈
  public void pushActivity(Activity activity) {
    if (activityStack == null) {
      activityStack = new Stack<Activity>();
    }
    activityStack.add(activity);
  }

  // 结束指定的Activity
  public void finishActivity(Activity activity) {
    if (activity != null) {
      activityStack.remove(activity);
      activity.finish();
    }
  }

  // 堆栈移除指定的Activity
  public void removeActivity(Activity activity) {
    if (activityStack != null) {
      activityStack.remove(activity);
    }
  }

  public boolean hasActivities() {
    return activityStack != null && !activityStack.isEmpty();
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    pushActivity(activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {

  }

  @Override
  public void onActivityResumed(Activity activity) {

  }

  @Override
  public void onActivityPaused(Activity activity) {

  }

  @Override
  public void onActivityStopped(Activity activity) {

  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    removeActivity(activity);
  }

  // 结束所有Activity
  public void finishAllActivities() {
    // The loop only calls finish and the stack is cleared afterwards in one step, so the
    // collection is never changed while it is being iterated.
    for (Activity activity : activityStack) {
      if (activity != null) {
        activity.finish();
      }
    }
    activityStack.clear();
  }

  // 获取当前Activity
  public Activity currentActivity() {
    // lastElement is the most recently created activity that has not been destroyed; on an empty
    // stack it throws NoSuchElementException.
    return activityStack.lastElement();
  }

  // 结束当前Activity
  public void finishCurrentActivity() {
    Activity activity = activityStack.lastElement();
    finishActivity(activity);
  }

  // 根据类名结束指定的Activity
  public void finishActivityByClass(Class<?> cls) {
    for (Activity activity : activityStack) {
      if (activity.getClass().equals(cls)) {
        finishActivity(activity);
        // Stops at the first match, so only the oldest activity of that class is finished; leaving
        // right away also avoids iterating on after finishActivity has removed an element.
        break;
      }
    }
  }

  // 结束除指定类外的所有Activity
  public void finishOtherActivities(Class cls) {
    Iterator<Activity> iterator = activityStack.iterator();
    while (iterator.hasNext()) {
      Activity activity = iterator.next();
      if (activity != null && !activity.getClass().equals(cls)) {
        // Removal goes through the iterator so the stack may shrink during the walk; every
        // activity of the kept class stays, duplicates included.
        iterator.remove();
        activity.finish();
      }
    }
  }

  // 结束所有Activity并退出应用程序
  @SuppressLint("MissingPermission")
  public void exitApp(Context context) {
    try {
      finishAllActivities();
      ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      activityMgr.killBackgroundProcesses(context.getPackageName());
      // Reached only if the steps above did not throw; any exception is printed and the process
      // keeps running.
      System.exit(0);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
