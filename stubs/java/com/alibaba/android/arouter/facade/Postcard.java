package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for ARouter's Postcard (see ARouter): the page of a path with its extras and flags.
 */
public final class Postcard {

    public final String path;
    public final Class<?> destination;
    public final Bundle extras = new Bundle();
    public int flags = -1;

    public Postcard(String path, Class<?> destination) {
        this.path = path;
        this.destination = destination;
    }

    public Postcard withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    /**
     * A null context throws here, where ARouter falls back to the application context.
     */
    public Object navigation(Context context) {
        if (destination == null) {
            Log.w("ARouter", "There is no route matched, path = " + path);
            return null;
        }
        Intent intent = new Intent(context, destination);
        intent.putExtras(extras);
        if (flags != -1) {
            intent.setFlags(flags);
        } else if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return null;
    }
}
