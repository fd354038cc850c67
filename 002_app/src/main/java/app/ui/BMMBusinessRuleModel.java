package app.ui;

/**
 * The shape of a business rule (Business Motivation Model) on a diagram, registered for
 * "BMMBusinessRule" (DiagramSaverRegistrar): the modeling features it shows are set by a feature
 * filter (BusinessRuleFilter).
 */
public class BMMBusinessRuleModel extends ActivityNode {

    private int featureMask;

    public BMMBusinessRuleModel() {
        super("BMMBusinessRule");
    }

    public int getFeatureMask() {
        return featureMask;
    }

    /** Sets the features the shape shows; the shape is marked modified where they change. */
    public void setFeatureMask(int mask) {
        if (featureMask != mask) {
            featureMask = mask;
            modified();
        }
    }
}
