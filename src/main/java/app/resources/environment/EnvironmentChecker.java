package app.resources.environment;

import app.resources.LibraryConfig;

/**
 * Tells whether the library's optional services (the upgrade check) are switched on: they are in
 * a release build, not in a debug one.
 */
public class EnvironmentChecker {

    /**
     * True only in a release build, so a debug build keeps the optional services off.
     */
    public static boolean isEnabled() {
        return !LibraryConfig.DEBUG;
    }
}
