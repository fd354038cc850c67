package app.ui;

/**
 * Turns one multiplicity of a foreign key into another (for example an optional one into a
 * required one), writing the result through the accessor of that multiplicity.
 */
public interface MultiplicityAdjuster {

    /**
     * Adjusts the multiplicity, read from the foreign key before, and sets the result on the
     * foreign key through the accessor; a multiplicity that the adjuster does not change is left
     * as it is.
     */
    void adjust(String multiplicity, StringPropertyAccessor accessor, DeploymentNode element);
}
