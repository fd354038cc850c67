package app.ui;

/**
 * What shows one property's value and takes a new one (PropertyApplyCommand's receiver when it
 * is made for a container). Container2 is another class: a diagram's palette.
 */
public interface PropertyValueTarget {

    /**
     * Takes the new value as text; the receiver shows it.
     */
    void setValue(String value);
}
