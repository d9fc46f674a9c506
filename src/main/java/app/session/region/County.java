package app.session.region;

/**
 * A county of the region picker: its name and area code.
 */
public class County {

    public String name;
    public String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * The text a picker shows for this entry.
     */
    public String provideText() {
        // Only the name is shown; the code never is.
        return name;
    }
}
