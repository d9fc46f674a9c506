/*
 * Exposes a static setCallback method that takes a PermissionTipDialog callback.
 */
package app.user.listener;

import com.dream.agriculture.user.view.PermissionTipDialog;

public final class PermissionTipUtil {

    public static void setCallback(final PermissionTipDialog.Callback callback) {
    }
}
