/*
 * Holds the app's own receive permission name as a constant string.
 */
package app.main;

/**
 * 权限类
 *
 */
public final class Permissions {
    /**
     * 联天权限类
     *
     */
    public static final class PermissionConstants {
        public static final String RECEIVE = "com.dream.agriculture.permission.liantian.RECEIVE";
    }
}
