package app.model.request;

/**
 * One permission explained before the system asks for it: its name, what it is used for, and
 * its icon.
 */
public class PermissionItem {

    public String name;
    public String details;
    public int icon;

    /**
     * Nothing is checked; the values are shown as given.
     */
    public PermissionItem(String name, String details, int icon) {
        this.name = name;
        this.details = details;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }

    public int getIcon() {
        return icon;
    }
}
