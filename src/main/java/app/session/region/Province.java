package app.session.region;

import java.util.ArrayList;

/**
 * A province of the region picker: its name, area code and cities.
 */
public class Province {

    public String name;
    public String code;
    /**
     * Null until filled; getCities returns this same list, not a copy.
     */
    public ArrayList<City> cities;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public ArrayList<City> getCities() {
        return cities;
    }

    /**
     * The text a picker shows for this entry.
     */
    public String provideText() {
        // Only the name is shown; the code never is.
        return name;
    }
}
