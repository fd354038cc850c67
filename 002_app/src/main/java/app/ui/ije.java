package app.ui;

/** The return type of a method, in a code model (CodeModelRegistry). */
public class ije extends CodeModelElement {

    public String getTypeName() {
        // The return type's name as stored text, not resolved to any type.
        return getValue("typeName");
    }
}
