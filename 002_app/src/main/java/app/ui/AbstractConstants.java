package app.ui;

/**
 * Whether an XML schema type is abstract. The code of each constant, read through {@code value},
 * is what the model stores.
 */
public final class AbstractConstants {

    /**
     * The only constant, with code 0. The constructor is private, so no other codes can be made.
     */
    public static final AbstractConstants DEFAULT = new AbstractConstants(0);

    public final int value;

    private AbstractConstants(int value) {
        this.value = value;
    }
}
