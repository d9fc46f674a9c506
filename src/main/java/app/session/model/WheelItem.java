package app.session.model;

/**
 * One row of the single-wheel picker: the label it shows and the value it reports.
 */
public class WheelItem {

    /**
     * Both start null; the getters return them as stored.
     */
    public String label;
    public String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
