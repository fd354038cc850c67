package app.ui;

/**
 * A value of a nick name class for one property of an element.
 */
public class NameValue {

    public final String value;

    public NameValue(String value) {
        this.value = value;
    }
}
