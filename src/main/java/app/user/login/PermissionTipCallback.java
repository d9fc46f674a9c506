package app.user.login;

import com.dream.agriculture.user.VerificationCodeLoginActivity;
import com.dream.agriculture.user.view.PermissionTipDialog;

import app.model.request.PermissionItem;

import java.util.List;

/**
 * Dialog callback shown before the login flow asks for location and storage permissions.
 */
public class PermissionTipCallback implements PermissionTipDialog.Callback {
    public final VerificationCodeLoginActivity activity;

    public PermissionTipCallback(VerificationCodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // Cancelling the tip offers the way to the app's settings page instead of the system request.
        VerificationCodeLoginActivity.showPermissionDeniedDialog(activity, activity.permissions);
    }

    @Override
    public void onConfirm() {
        // Confirming goes on to the system permission request.
        VerificationCodeLoginActivity.askPermissions(activity);
    }

    @Override
    public List<PermissionItem> getPermissions() {
        return PermissionTipDialog.getLocationAndStoragePermissions();
    }
}
