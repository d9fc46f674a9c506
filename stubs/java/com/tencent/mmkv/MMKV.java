package com.tencent.mmkv;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Tencent MMKV (its store is native code, which the JVM host cannot load): one
 * key-value map per id, kept in memory for the life of the process. Only the members the app
 * calls.
 */
public class MMKV {

    private static final Map<String, MMKV> STORES = new HashMap<>();
    private static String rootDir;

    private final Map<String, Object> values = new HashMap<>();

    public static String initialize(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    /**
     * Works even before initialize has been called; the library throws IllegalStateException when
     * no MMKV.initialize call came first.
     */
    public static synchronized MMKV mmkvWithID(String mmapID) {
        MMKV kv = STORES.get(mmapID);
        if (kv == null) {
            kv = new MMKV();
            STORES.put(mmapID, kv);
        }
        return kv;
    }

    public synchronized boolean encode(String key, String value) {
        values.put(key, value);
        return true;
    }

    public synchronized boolean encode(String key, int value) {
        values.put(key, value);
        return true;
    }

    public synchronized boolean encode(String key, long value) {
        values.put(key, value);
        return true;
    }

    public synchronized boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public synchronized MMKV clear() {
        values.clear();
        return this;
    }
}
