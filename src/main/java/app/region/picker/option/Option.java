/*
 * Holds a display name paired with its code as a plain value pair.
 */
package app.region.picker.option;

public class Option {
    public String name;

    public String code;

    public Option(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
