package app.ui;

/**
 * Chooses properties.
 */
public interface PropertyFilter {

    /**
     * True keeps the property; false leaves it out.
     */
    boolean accept(BoundProperty item);
}
