package app.client.module.user.realname;

import com.baidu.idl.face.api.manager.LogicServiceCallback;
import com.dream.agriculture.user.realName.AuthPersonalActivity;

import java.util.Map;

/**
 * Hands the face capture result, with the name and ID number it was started for, to the screen
 * on the UI thread.
 */
public class FaceRecognizeCallback implements LogicServiceCallback {
    public final AuthPersonalActivity activity;
    /**
     * Captured when the capture starts, so later edits to the form don't change what is verified.
     */
    public final String name;
    public final String idCard;

    public FaceRecognizeCallback(AuthPersonalActivity activity, String name, String idCard) {
        this.activity = activity;
        this.name = name;
        this.idCard = idCard;
    }

    @Override
    public void onCallback(int resultCode, Map<String, Object> resultMap) {
        // Posted to the UI thread, since the SDK callback may come on another thread and the
        // handler touches views.
        activity.runOnUiThread(() -> AuthPersonalActivity.onFaceRecognizeResult(activity, name, idCard, resultCode, resultMap));
    }
}
