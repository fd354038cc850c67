package app.ui;

/** A package of a code model (CodeModelRegistry). */
public class anxo extends CodeModelElement {

    public String getFullName() {
        return getValue("fullName");
    }

    public String getSource() {
        return getValue("source");
    }

    public boolean getNb() {
        // Only "true", in any case, gives true; a missing value gives false.
        return Boolean.parseBoolean(getValue("nb"));
    }
}
