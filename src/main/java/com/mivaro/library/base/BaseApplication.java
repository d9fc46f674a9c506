package com.mivaro.library.base;

import android.app.Application;

/**
 * Keeps the running Application for code without a Context at hand.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stays null until onCreate runs; getInstance called before then returns null.
        instance = this;
    }
}
