package app.ui;

/** The type of a field, in a code model (CodeModelRegistry). */
public class atqc extends CodeModelElement {

    public String getTypeName() {
        // The type's name as stored text, not resolved to any type.
        return getValue("typeName");
    }
}
