package app.ui;

/**
 * The bound of a synch state. The code of each constant, read through {@code value}, is what the
 * model stores.
 */
public final class BoundConstants {

    public static final BoundConstants DEFAULT = new BoundConstants(0);

    public final int value;

    /**
     * Private, so DEFAULT, with code 0, is the only instance.
     */
    private BoundConstants(int value) {
        this.value = value;
    }
}
