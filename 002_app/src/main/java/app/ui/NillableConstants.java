package app.ui;

/**
 * Whether an XML schema element may be nil. The code of each constant, read through {@code value},
 * is what the model stores.
 */
public final class NillableConstants {

    public static final NillableConstants DEFAULT = new NillableConstants(0);

    public final int value;

    private NillableConstants(int value) {
        this.value = value;
    }
}
