package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ARouter page router. The served ARouter needs its annotation processor (which
 * fails on AndroidX: it looks up android.support.v4.app.Fragment) and a scan of the APK's dex
 * files, which the JVM host has not. This one builds its path table at init from the @Route
 * annotations of the manifest's activities; build(path) then opens the page of that path.
 */
public final class ARouter {

    private static final ARouter INSTANCE = new ARouter();
    static final Map<String, Class<?>> ROUTES = new HashMap<>();

    public static void init(Application application) {
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(
                    application.getPackageName(), PackageManager.GET_ACTIVITIES);
            for (ActivityInfo activity : info.activities) {
                try {
                    Class<?> cls = Class.forName(activity.name, false, application.getClassLoader());
                    Route route = cls.getAnnotation(Route.class);
                    if (route != null) {
                        ROUTES.put(route.path(), cls);
                    }
                } catch (ClassNotFoundException e) {
                    // listed but not built
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ARouter", e);
        }
    }

    /**
     * This works before init, unlike ARouter, which throws until init has run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path, ROUTES.get(path));
    }
}
