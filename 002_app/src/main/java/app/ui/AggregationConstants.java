package app.ui;

/**
 * The aggregation of an association end: none (a constant whose code, read through {@code value},
 * is what the model stores), or composite (the code itself).
 */
public final class AggregationConstants {

    /**
     * Only NONE exists as an instance, with code 0; compare codes through value against the plain
     * byte COMPOSITE.
     */
    public static final AggregationConstants NONE = new AggregationConstants(0);
    /** The code of a composite end, as an association end gives it (AssociationEnd.getAggregation). */
    public static final byte COMPOSITE = 2;

    public final int value;

    private AggregationConstants(int value) {
        this.value = value;
    }
}
