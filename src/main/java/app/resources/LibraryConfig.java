/*
 * Build constants for the library module, with debugging and ENABLED switched off and no product
 * flavor set.
 */
package app.resources;

public final class LibraryConfig {
  // Fields from build type: release
  public static final boolean ENABLED = false;
  public static final String APPLICATION_ID = "com.example.library";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "5.0";
}
