/*
 * Build constants for the update module, with debugging off, no product flavor, and the same
 * version code and name as the library module.
 */
package app.update;

public final class AppUpdateConfig {
  // Fields from build type: release
  public static final String APPLICATION_ID = "com.example.apk_update";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "5.0";
}
