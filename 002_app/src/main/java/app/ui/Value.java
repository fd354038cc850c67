package app.ui;

/**
 * One of the values a ValueSource holds (its first or its second). Its holders only pass it on.
 */
public interface Value {

    /** Replaces the value with the text (ElementPropertySync2 copies a name into it). */
    void setValue(String value);
}
