package app.ui;

/**
 * A reference a checked element makes by key only (a property value that is a text): resolved
 * once every project is walked.
 */
public class PendingReference {

    private final CheckedElement origin;
    private final ModelValue property;
    /**
     * Kept as text because the element it names may lie in a project not yet walked.
     */
    private final String targetKey;

    public PendingReference(CheckedElement origin, ModelValue property, String targetKey) {
        this.origin = origin;
        this.property = property;
        this.targetKey = targetKey;
    }

    public CheckedElement getOrigin() {
        return origin;
    }

    public ModelValue getProperty() {
        return property;
    }

    public String getTargetKey() {
        return targetKey;
    }
}
