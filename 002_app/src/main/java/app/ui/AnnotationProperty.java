package app.ui;

/**
 * An attribute of an annotation: its name and value as the code writes it; a quoted value is a
 * text ("..."), another one a number, a constant or a class.
 */
public class AnnotationProperty {

    private final String key;
    private String value;
    private boolean quoted;

    public AnnotationProperty(String key, String value, boolean quoted) {
        this.key = key;
        this.value = value;
        // The value is stored without quotes; quoted only records how toCode writes it.
        this.quoted = quoted;
    }

    public String getKey() {
        return key;
    }

    /** The value without quotes. */
    public String getValue() {
        return value;
    }

    public boolean isQuoted() {
        return quoted;
    }

    /**
     * Package-private, so Annotation.setAttribute can change the value in place while the key
     * stays fixed.
     */
    void set(String value, boolean quoted) {
        this.value = value;
        this.quoted = quoted;
    }

    /** The value as the code writes it: a quoted value in double quotes. */
    public String toCode() {
        // For example, A quoted gives "A", while JOINED unquoted stays JOINED.
        return quoted ? "\"" + value + "\"" : value;
    }

    /** The attribute's name (getKey). */
    public String getName() {
        return key;
    }
}
