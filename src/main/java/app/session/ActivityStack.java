/*
 * Keeps a process-wide stack of Activity objects in static fields, so every ActivityStack
 * reference sees the same entries. Screens can be finished one at a time, by class, or all at once
 * on exit. Activities enter through push and leave through remove or finish, and the top is the
 * last one pushed. Static helpers detach listeners and drawables from a view tree, destroy
 * WebViews and empty containers, recursing through ViewGroups.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public class ActivityStack {

    /**
     * Only push and remove create this stack. finishTop, getTopActivity, finish, finishAll and
     * finishActivity dereference it directly, so calling them before any push throws
     * NullPointerException.
     */
    public static Stack<Activity> activityStack;
    public static ActivityStack instance;

    /**
     * 单例模式
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void push(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishTop() {
        // lastElement throws NoSuchElementException when the stack is empty, so callers must push
        // at least one activity first.
        Activity activity = activityStack.lastElement();
        finish(activity);
    }

    /**
     * 移除Activity从堆栈
     */
    public void remove(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.remove(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finish(Activity activity) {
        if (activity != null) {
            // The activity is dropped from the stack before finish is called, so getTopActivity no
            // longer returns it.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 获取最后一个Activity(堆栈中最顶层的)
     */
    public Activity getTopActivity() {
        Activity activity = (Activity) activityStack.lastElement();
        return activity;
    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        for (Activity activity : activityStack) {
            if (activity != null) {
                activity.finish();
            }
        }
        // Entries are finished first and removed together afterwards, because removing them inside
        // the for-each would invalidate the iterator.
        activityStack.clear();
    }

    /**
     * 释放视图上的监听器和图片资源
     */
    public static void recycleView(View view) {
        // The listener resets are guarded so that a throw here still lets the drawable cleanup
        // below run.
        try {
            view.setOnClickListener(null);
            view.setOnCreateContextMenuListener(null);
            view.setOnFocusChangeListener(null);
            view.setOnKeyListener(null);
            view.setOnLongClickListener(null);
            view.setOnClickListener(null);
        } catch (Throwable e) {
        }
        Drawable d = view.getBackground();
        if (d != null) {
            // Clearing the callback stops the background drawable from pointing back at this view.
            d.setCallback(null);
        }
        if (view instanceof ImageView) {
            ImageView imgview = (ImageView) view;
            d = imgview.getDrawable();
            if (d != null) {
                d.setCallback(null);
            }
            imgview.setImageDrawable(null);
            imgview.setBackgroundDrawable(null);
        }
        if (view instanceof WebView) {
            WebView wv = (WebView) view;
            wv.stopLoading();
            wv.clearFormData();
            wv.clearDisappearingChildren();
            wv.setWebChromeClient(null);
            wv.setWebViewClient(null);
            wv.destroyDrawingCache();
            // After destroy the WebView cannot be used again, so pass it here only once it is
            // being discarded.
            wv.destroy();
        }
        if (view instanceof ListView) {
            ListView ls = (ListView) view;
            try {
                ls.removeAllViewsInLayout();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            ls.destroyDrawingCache();
        }
    }

    /**
     * 释放视图及其所有子视图
     */
    public static void recycleViewTree(View v) {
        if (v != null) {
            try {
                // The root is cleaned before its children. Any Throwable from the subtree is
                // printed and stops the rest of the walk without reaching the caller.
                v.destroyDrawingCache();
                recycleView(v);
                if (v instanceof ViewGroup) {
                    recycleChildren((ViewGroup) v);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        // A copy is iterated because finish removes entries from activityStack during the loop.
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    /**
     * 递归释放子视图并从容器中移除
     */
    public static void recycleChildren(ViewGroup group) {
        // The count is read once. recycleView never detaches children, so indices 0..cnt-1 stay
        // valid throughout the loop.
        int cnt = group.getChildCount();
        for (int i = 0; i < cnt; i++) {
            View v = group.getChildAt(i);
            recycleView(v);
            if (v instanceof ViewGroup) {
                recycleChildren((ViewGroup) v);
            }
        }
        try {
            // Each group is emptied only after all its descendants have been recycled. AdapterView
            // subclasses such as ListView reject removeAllViews with
            // UnsupportedOperationException, which is printed here.
            group.removeAllViews();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void exitApp(Context context) {
        exitAppWithFlag(context, true);
    }

    /**
     * 退出应用程序
     */
    public void exitAppWithFlag(Context context, boolean isExist) {
        try {
            // Failures from finishAll, such as an uncreated stack, are printed and swallowed so
            // exiting never throws.
            finishAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
