package app.client.module.user.realname;

import com.dream.agriculture.user.realName.AuthPersonalActivity;
import com.dream.agriculture.user.view.PermissionTipDialog;

import app.model.request.PermissionItem;

import java.util.List;

/**
 * Tip shown before real-name verification asks for the camera and the microphone.
 */
public class PermissionTipCallback implements PermissionTipDialog.Callback {
    /**
     * Both buttons lead to requestPermissionFor, so the tip only explains; the system dialog
     * decides.
     */
    public final AuthPersonalActivity activity;

    public PermissionTipCallback(AuthPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // Like the other tips, cancelling still leads to the system permission request.
        AuthPersonalActivity.requestPermissionFor(activity);
    }

    @Override
    public void onConfirm() {
        AuthPersonalActivity.requestPermissionFor(activity);
    }

    @Override
    public List<PermissionItem> getPermissions() {
        // The list shown must match the camera and microphone that requestPermissionFor asks for.
        return PermissionTipDialog.getCameraAndAudioPermissions();
    }
}
