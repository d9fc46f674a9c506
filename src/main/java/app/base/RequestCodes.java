/*
 * Constant holder for integer request codes, plus the write and read external-storage permissions
 * kept in one array so they can be requested together.
 */
package app.base;

import android.Manifest;

public class RequestCodes {

    public static final int CODE_1901 = 1901;
    public static final int CODE_1902 = 1902;
    public static final int CODE_1903 = 1903;
    public static final int CODE_1904 = 1904;
    public static final int CODE_1905 = 1905;

    /**
     * All eleven codes have distinct values, so any two can be told apart.
     */
    public static final int CODE_111 = 111;
    public static final int CODE_122 = 122;
    public static final int CODE_133 = 133;
    public static final int CODE_134 = 134;
    public static final int CODE_144 = 144;
    public static final int CODE_145 = 145;

    /**
     * 需要申请的权限数组
     */
    public static final String[] PERMISSIONS_STORAGE = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
}
