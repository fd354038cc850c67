package app.ui;

/**
 * The final (derivation) setting of an XML schema type. The code of each constant, read through
 * {@code value}, is what the model stores.
 */
public final class FinalConstants {

    /**
     * The only constant. Its code 0 is what the model stores.
     */
    public static final FinalConstants DEFAULT = new FinalConstants(0);

    public final int value;

    private FinalConstants(int value) {
        this.value = value;
    }
}
