package app.ui;

/**
 * The type given to an attribute without one, as the Java code sync gives it (Object).
 */
public final class DefaultTypes {

    private DefaultTypes() {
    }

    public static String getDefaultTypeName() {
        // Unqualified as Java source writes it; java.lang needs no import.
        return "Object";
    }
}
