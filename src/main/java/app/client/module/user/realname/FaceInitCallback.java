package app.client.module.user.realname;

import android.util.Log;

import com.baidu.idl.face.api.manager.LogicServiceCallback;
import com.dream.agriculture.user.realName.AuthPersonalActivity;

import java.util.Map;

/**
 * Result of the face SDK's licence init. A failure is logged and shown; the screen stays open
 * and the recognition started later reports its own error.
 */
public class FaceInitCallback implements LogicServiceCallback {
    public final AuthPersonalActivity activity;

    public FaceInitCallback(AuthPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(int resultCode, Map<String, Object> resultMap) {
        // Only non-zero codes are reported; success needs nothing here.
        if (resultCode != 0) {
            // Logs "null" as the message when resultMap has no "resultMsg".
            Log.e(activity.faceRecognizeTag, "init failed " + resultCode + ":" + resultMap.get("resultMsg"));
            activity.showToast("人脸识别初始化失败(" + resultCode + ")");
        }
    }
}
