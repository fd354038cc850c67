package app.ui;

/**
 * A property value of an element in a nick name class: the property's name and its value.
 */
public class NameItem {

    private final String name;
    private final String value;

    public NameItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
