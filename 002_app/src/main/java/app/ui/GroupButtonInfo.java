package app.ui;

/** Which button a palette group of a diagram shows: the group's key and the button's value. */
public class GroupButtonInfo {

    private final String key;

    private final String value;

    /**
     * Both values are stored as given, null included.
     */
    public GroupButtonInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
