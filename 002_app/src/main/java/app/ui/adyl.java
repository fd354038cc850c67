package app.ui;

import java.util.ArrayList;
import java.util.List;

/** A class of a code model (CodeModelRegistry): its types extended and implemented are among its elements. */
public class adyl extends CodeModelElement {

    public String getFullName() {
        return getValue("fullName");
    }

    public String getModifier() {
        return getValue("modifier");
    }

    /**
     * Keeps the children's order; null children give an empty array, never null.
     */
    public lgo[] getExtendTypes() {
        List<lgo> types = new ArrayList<lgo>();
        CodeElement[] children = getChildren();
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i] instanceof lgo) {
                types.add((lgo) children[i]);
            }
        }
        // Sized exactly, so the array holds only the matched children.
        return types.toArray(new lgo[types.size()]);
    }

    /**
     * Same rules as getExtendTypes: children's order kept, and never null.
     */
    public btfy[] getImplementTypes() {
        List<btfy> types = new ArrayList<btfy>();
        CodeElement[] children = getChildren();
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i] instanceof btfy) {
                types.add((btfy) children[i]);
            }
        }
        return types.toArray(new btfy[types.size()]);
    }

    public String getSource() {
        return getValue("source");
    }

    public boolean getNb() {
        // Only "true", in any case, gives true; null or any other text gives false.
        return Boolean.parseBoolean(getValue("nb"));
    }
}
