package app.ui;

/**
 * How an attribute reader names the keys it reads: each key is the attribute's name after a
 * prefix (the kind of control the attributes belong to).
 */
public class ReaderSettings {

    private final String prefix;

    public ReaderSettings(String prefix) {
        // A null prefix is kept as "", which leaves keys unprefixed.
        this.prefix = prefix == null ? "" : prefix;
    }

    public String getKey(String name) {
        // For example, prefix "button" and name "label" give "button.label"; with no prefix the
        // key is just "label".
        return prefix.length() == 0 ? name : prefix + "." + name;
    }
}
