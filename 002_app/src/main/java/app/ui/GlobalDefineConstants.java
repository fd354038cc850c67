package app.ui;

/**
 * Whether an XML schema type is defined at the top of its schema. The code of each constant, read
 * through {@code value}, is what the model stores.
 */
public final class GlobalDefineConstants {

    public static final GlobalDefineConstants DEFAULT = new GlobalDefineConstants(0);

    public final int value;

    /**
     * The constructor is private, so only the constants declared here exist.
     */
    private GlobalDefineConstants(int value) {
        this.value = value;
    }
}
