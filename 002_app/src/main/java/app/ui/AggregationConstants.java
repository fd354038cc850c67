package app.ui;

/**
 * The aggregation of an association end: none, or composite. The code of each constant, read
 * through {@code value}, is what the model stores.
 */
public final class AggregationConstants {

    public static final AggregationConstants NONE = new AggregationConstants(0);
    public static final AggregationConstants COMPOSITE = new AggregationConstants(2);

    public final int value;

    private AggregationConstants(int value) {
        this.value = value;
    }
}
