package app.ui;

/**
 * A modeling feature filter: a mask of the modeling features to show, that a filter of one kind
 * of shape (BusinessRuleFilter) writes onto the shapes it accepts.
 */
public abstract class FeatureFilter {

    /** The features the filter keeps, one bit a feature. */
    protected final int mask;

    protected FeatureFilter(int mask) {
        // Each set bit keeps one feature; a mask of 0 keeps none.
        this.mask = mask;
    }

    public int getMask() {
        return mask;
    }
}
