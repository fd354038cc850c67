package app.ui;

/**
 * What this edition of the modeler offers, as the IDE integrations' commands ask it.
 */
public final class Environment {

    private Environment() {
    }

    /** Whether diagrams may be exported as images: as the edition's File > Export menu offers it (MenuVisibility). */
    public static boolean exportAllowed = MenuVisibility.getInstance(true).isVisible("Menu/File/Export/Selection as Image");
}
