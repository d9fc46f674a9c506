package lib.permission;

import java.util.List;

/**
 * Result of a runtime permission request.
 */
public interface PermissionListener {

    /**
     * @param all every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param never the user asked not to be asked again
     */
    void onDenied(List<String> permissions, boolean never);
}
