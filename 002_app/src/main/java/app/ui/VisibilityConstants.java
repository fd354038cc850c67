package app.ui;

/**
 * The visibility of a model element: unspecified, public, private or package; elements and
 * classifiers that have no visibility of their own take ELEMENT_DEFAULT and CLASSIFIER_DEFAULT.
 * The code of each constant, read through {@code value}, is what the model stores.
 */
public final class VisibilityConstants {

    /**
     * These codes are what the model stores, so changing one changes how stored models read.
     */
    public static final VisibilityConstants DEFAULT = new VisibilityConstants(0);
    public static final VisibilityConstants PUBLIC = new VisibilityConstants(1);
    public static final VisibilityConstants PRIVATE = new VisibilityConstants(2);
    public static final VisibilityConstants PACKAGE = new VisibilityConstants(4);
    /**
     * ELEMENT_DEFAULT shares code 0 with DEFAULT and CLASSIFIER_DEFAULT code 1 with PUBLIC, yet
     * each is its own object: compare value, not the constants with ==.
     */
    public static final VisibilityConstants ELEMENT_DEFAULT = new VisibilityConstants(0);
    public static final VisibilityConstants CLASSIFIER_DEFAULT = new VisibilityConstants(1);

    public final int value;

    private VisibilityConstants(int value) {
        this.value = value;
    }
}
