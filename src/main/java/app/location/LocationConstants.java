/*
 * Shared string constants for a location action name and its location key.
 */
package app.location;

public class LocationConstants {
    public static final String LOCATION_ACTION = "locationAction";
    public static final String LOCATION = "location";
}
