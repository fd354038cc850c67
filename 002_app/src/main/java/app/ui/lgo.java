package app.ui;

/** A type a class extends, in a code model (CodeModelRegistry). */
public class lgo extends CodeModelElement {

    /**
     * The name as stored; it is not resolved to a model element here.
     */
    public String getTypeName() {
        return getValue("typeName");
    }
}
