package app.ui;

/** The type of a parameter, in a code model (CodeModelRegistry). */
public class fyc extends CodeModelElement {

    public String getTypeName() {
        // The parameter type's name as stored text, not resolved to any type.
        return getValue("typeName");
    }
}
