package app.client.module.user.realname;

/**
 * Licence of the face real-name SDK: the id issued for this app and the licence file in assets.
 * The issued values are not part of this source; the SDK refuses these.
 */
public class LicenseConfig {
    /**
     * Compile-time constants, inlined into callers.
     */
    public static final String LICENSE_ID = "agriculture-face-android";
    public static final String LICENSE_FILE = "face-license.lic";
}
