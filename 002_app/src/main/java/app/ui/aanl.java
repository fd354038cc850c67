package app.ui;

/** A parameter of a code model (CodeModelRegistry): its type is among its elements. */
public class aanl extends CodeModelElement {

    public fyc getType() {
        CodeElement[] children = getChildren();
        // Null children count as none; the first fyc child wins and any later ones are ignored.
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i] instanceof fyc) {
                return (fyc) children[i];
            }
        }
        // Null when no child is an fyc.
        return null;
    }

    public String getTypeModifier() {
        return getValue("typeModifier");
    }

    public String getModifier() {
        return getValue("modifier");
    }
}
