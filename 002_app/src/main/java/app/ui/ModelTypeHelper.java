package app.ui;

/**
 * The types of model elements as generated code names them.
 */
public final class ModelTypeHelper {

    private ModelTypeHelper() {
    }

    /** The name of the element as a type; null for none. */
    public static String getTypeName(ModelElement2 element) {
        return element == null ? null : element.getName();
    }

    /**
     * The type of an attribute: the text it is typed by, else the name of the element it is typed
     * by, with the names of the packages above it joined by "." where qualified; null for none.
     */
    public static String getQualifiedTypeName(ModelElement2 attribute, boolean qualified) {
        String text = attribute.getModelPropertyAsString("type");
        // A typed text wins over a referenced element even when both are set. A blank text counts
        // as none.
        if (text != null && text.trim().length() > 0) {
            return text.trim();
        }
        ModelElement2 type = attribute.getModelPropertyAsMetaModelElement("type");
        if (type == null) {
            return null;
        }
        String name = type.getName();
        // Only Package ancestors add a prefix, working outward: type C in package b in package a
        // gives "a.b.C". Other parents are skipped, and the loop does not run unless qualified is
        // true.
        for (ModelElement2 p = type.getParent(); qualified && p != null; p = p.getParent()) {
            if ("Package".equals(p.getModelType())) {
                name = p.getName() + "." + name;
            }
        }
        return name;
    }

    /**
     * The kind of a multiplicity: 2 for many elements ("*", "0..*", "1..*", an upper bound above 1),
     * 1 for at most one, 0 where none is given.
     */
    public static int getMultiplicityKind(String multiplicity) {
        if (multiplicity == null || multiplicity.trim().length() == 0 || "Unspecified".equals(multiplicity)) {
            return 0;
        }
        String m = multiplicity.trim();
        // Only the text after ".." counts: "0..1" gives "1", so kind 1; "1..5" gives 2; "3" with
        // no range gives 2.
        String upper = m.indexOf("..") >= 0 ? m.substring(m.indexOf("..") + 2).trim() : m;
        if ("*".equals(upper) || "n".equalsIgnoreCase(upper)) {
            return 2;
        }
        try {
            // An upper bound that is not a number, such as "x", counts as at most one.
            return Integer.parseInt(upper) > 1 ? 2 : 1;
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
