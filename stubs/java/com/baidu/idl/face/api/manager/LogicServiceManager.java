package com.baidu.idl.face.api.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the face real-name SDK's entry point (licence init and the face capture with
 * liveness). The SDK, its licence server, the camera and the vendor cloud can't be had here: the
 * licence check always refuses, so init answers -104 and every recognition answers -103 (never
 * initialised) or -104 (licence refused). No camera, no network, and no path answers 0.
 */
public class LogicServiceManager {

    public static final int ERROR_NOT_INIT = -103;
    public static final int ERROR_LICENSE = -104;

    private static final LogicServiceManager INSTANCE = new LogicServiceManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Whether init was asked for; the licence stays refused either way. */
    private boolean initCalled;

    public static LogicServiceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String licenseId, String licenseFile, LogicServiceCallback callback) {
        initCalled = true;
        Log.w("LogicServiceManager", "licence check refused for " + licenseId + " / " + licenseFile);
        answer(callback, ERROR_LICENSE, "人脸识别授权无效");
    }

    public void startFaceRecognize(Activity activity, Map<String, Object> params, LogicServiceCallback callback) {
        if (initCalled) {
            answer(callback, ERROR_LICENSE, "人脸识别授权无效");
        } else {
            answer(callback, ERROR_NOT_INIT, "人脸识别未初始化");
        }
    }

    private void answer(LogicServiceCallback callback, int code, String msg) {
        Map<String, Object> result = new HashMap<>();
        result.put("resultMsg", msg);
        handler.post(() -> callback.onCallback(code, result));
    }
}
