package app.resources.environment;

import app.resources.LibraryConfig;

/**
 * Tells whether the library's optional services (the upgrade check) are switched on in this
 * build.
 */
public class EnvironmentChecker {

    public static boolean isEnabled() {
        return LibraryConfig.ENABLED;
    }
}
