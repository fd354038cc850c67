package app.ui;

/** A method of a code model (CodeModelRegistry): its return type is among its elements. */
public class byho extends CodeModelElement {

    public ije getReturnType() {
        CodeElement[] children = getChildren();
        // Null children count as none; the first ije child wins, and the result is null when none
        // is found.
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i] instanceof ije) {
                return (ije) children[i];
            }
        }
        return null;
    }

    public String getTypeModifier() {
        return getValue("typeModifier");
    }

    public String getModifier() {
        return getValue("modifier");
    }
}
