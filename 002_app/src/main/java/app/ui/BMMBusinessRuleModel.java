package app.ui;

/**
 * The shape of a business rule (Business Motivation Model) on a diagram, registered for
 * "BMMBusinessRule" (DiagramSaverRegistrar): the modeling features it shows are set by a feature
 * filter (BusinessRuleFilter).
 */
public class BMMBusinessRuleModel extends ActivityNode {

    /**
     * Kept in the object only, not as a property as the display mode is.
     */
    private int featureMask;

    public BMMBusinessRuleModel() {
        super("BMMBusinessRule");
    }

    /** How the rule is shown: 2 with its options, 3 compact (the "displayMode" property; 2 by default). */
    public int getDisplayMode() {
        String mode = getProperty("displayMode");
        try {
            return mode == null ? 2 : Integer.parseInt(mode);
        } catch (NumberFormatException e) {
            // A value that is not a whole number also reads as 2 rather than failing.
            return 2;
        }
    }

    public void setDisplayMode(int mode) {
        setProperty("displayMode", String.valueOf(mode));
    }

    public int getFeatureMask() {
        return featureMask;
    }

    /** Sets the features the shape shows; the shape is marked modified where they change. */
    public void setFeatureMask(int mask) {
        // An equal mask leaves the shape unmodified, so applying the same filter again marks
        // nothing.
        if (featureMask != mask) {
            featureMask = mask;
            modified();
        }
    }
}
