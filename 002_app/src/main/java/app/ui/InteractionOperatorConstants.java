package app.ui;

/**
 * The operator of a combined fragment; a new fragment is a loop. The code of each constant, read
 * through {@code value}, is what the model stores.
 */
public final class InteractionOperatorConstants {

    /**
     * This is the only constant. InteractionOperatorKind.LOOP reuses its code, 2.
     */
    public static final InteractionOperatorConstants LOOP = new InteractionOperatorConstants(2);

    public final int value;

    private InteractionOperatorConstants(int value) {
        this.value = value;
    }
}
