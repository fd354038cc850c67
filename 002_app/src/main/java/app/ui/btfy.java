package app.ui;

/** A type a class implements, in a code model (CodeModelRegistry). */
public class btfy extends CodeModelElement {

    public String getTypeName() {
        // The implemented type's name as stored text, not resolved to any type.
        return getValue("typeName");
    }
}
