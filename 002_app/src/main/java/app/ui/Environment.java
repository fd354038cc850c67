package app.ui;

/**
 * What this edition of the modeler offers, as the IDE integrations' commands ask it.
 */
public final class Environment {

    private Environment() {
    }

    /** Whether diagrams may be exported as images: as the edition's File > Export menu offers it (MenuVisibility). */
    public static boolean exportAllowed = MenuVisibility.getInstance(true).isVisible("Menu/File/Export/Selection as Image");

    /** The system property that says the program runs under its own tests. */
    public static final String TEST_MODE_PROPERTY = "app.testMode";

    /** True while the program runs under its own tests (TEST_MODE_PROPERTY is "true"). */
    public static boolean isTestMode() {
        // Boolean.getBoolean is true only where the property equals "true", ignoring case. An
        // unset property or any other value gives false.
        return Boolean.getBoolean(TEST_MODE_PROPERTY);
    }
}
