package app.session.region;

import java.util.ArrayList;

/**
 * A city of the region picker: its name, area code and counties.
 */
public class City {

    public String name;
    public String code;
    /**
     * Null until filled; getCounties returns this same list, not a copy.
     */
    public ArrayList<County> counties;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public ArrayList<County> getCounties() {
        return counties;
    }

    /**
     * The text a picker shows for this entry.
     */
    public String provideText() {
        // Only the name is shown; the code never is.
        return name;
    }
}
