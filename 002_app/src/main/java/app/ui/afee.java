package app.ui;

/** A field of a code model (CodeModelRegistry): its type is among its elements. */
public class afee extends CodeModelElement {

    public atqc getType() {
        CodeElement[] children = getChildren();
        // Null children count as none; the first atqc child wins, and the result is null when none
        // is found.
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i] instanceof atqc) {
                return (atqc) children[i];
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
