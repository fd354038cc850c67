package app.ui;

/**
 * The progress messages of a code generation: what is being generated.
 */
public final class ProgressMessages {

    private ProgressMessages() {
    }

    /** "Generating <type> <name>" of a relationship. */
    public static String describe(ModelElement2 relationship) {
        // A null relationship gives the bare word.
        if (relationship == null) {
            return "Generating";
        }
        String name = relationship.getName();
        // A null or empty name leaves only the type, e.g. "Generating Class".
        return "Generating " + relationship.getModelType() + (name == null || name.length() == 0 ? "" : " " + name);
    }

    /** "Generating <owner>.<element>". */
    public static String describeChild(ModelElement2 element, ModelElement2 owner) {
        // A null owner drops the "owner." prefix. The element itself must not be null.
        return "Generating " + (owner == null ? "" : owner.getName() + ".") + element.getName();
    }
}
