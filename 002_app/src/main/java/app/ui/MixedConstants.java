package app.ui;

/**
 * Whether an XML schema complex type has mixed content. The code of each constant, read through
 * {@code value}, is what the model stores.
 */
public final class MixedConstants {

    public static final MixedConstants DEFAULT = new MixedConstants(0);

    public final int value;

    /**
     * The constructor is private, so DEFAULT, code 0, is the only instance.
     */
    private MixedConstants(int value) {
        this.value = value;
    }
}
