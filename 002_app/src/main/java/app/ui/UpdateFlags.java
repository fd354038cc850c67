package app.ui;

/**
 * What UseCaseIdManager.applyUpdates does with pending use case ids: generate ids for the selected
 * use cases (refreshNames), write the pending ids to the use cases (refreshValues); for the use cases
 * given, else for all of the settings'.
 */
public class UpdateFlags {

    /**
     * Null until set; hasElements treats null and an empty array alike.
     */
    private UseCase[] elements;
    private boolean refreshNames;
    private boolean refreshValues;

    public boolean hasElements() {
        // False for null or empty, and applyUpdates then works on all of the settings' use cases.
        return elements != null && elements.length > 0;
    }

    public UseCase[] elements() {
        return elements;
    }

    public void elements(UseCase[] elements) {
        this.elements = elements;
    }

    public boolean refreshNames() {
        return refreshNames;
    }

    public void refreshNames(boolean refreshNames) {
        this.refreshNames = refreshNames;
    }

    public boolean refreshValues() {
        return refreshValues;
    }

    public void refreshValues(boolean refreshValues) {
        this.refreshValues = refreshValues;
    }

    private boolean force;

    /** ModelNameSync: the update is forced over the use cases given (applyUpdates has no force). */
    public void setForce(boolean force) {
        this.force = force;
    }

    /**
     * False unless setForce was called.
     */
    public boolean isForce() {
        return force;
    }
}
