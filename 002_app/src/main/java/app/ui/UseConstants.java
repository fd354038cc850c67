package app.ui;

/**
 * The use of an XML schema attribute: optional by default. The code of each constant, read through
 * {@code value}, is what the model stores.
 */
public final class UseConstants {

    /**
     * Code 0 is the optional use. The constructor is private, so only these constants exist.
     */
    public static final UseConstants DEFAULT = new UseConstants(0);

    public final int value;

    private UseConstants(int value) {
        this.value = value;
    }
}
