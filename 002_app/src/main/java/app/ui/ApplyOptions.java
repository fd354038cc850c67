package app.ui;

/**
 * What RequirementIdManager.applyChanges does with a context's ids: generate ids for the free ones
 * (updateTexts), write the ids to the requirements (updateNumbers); for the requirements given,
 * else for the context's.
 */
public class ApplyOptions {

    private Requirement[] explicit;
    private boolean updateTexts;
    private boolean updateNumbers;

    public boolean hasExplicit() {
        // A null array and an empty array both mean no explicit requirements, so the context's
        // requirements are used.
        return explicit != null && explicit.length > 0;
    }

    public Requirement[] getExplicit() {
        return explicit;
    }

    public void setExplicit(Requirement[] explicit) {
        // The array is kept, not copied, so later changes to it show through.
        this.explicit = explicit;
    }

    public boolean isUpdateTexts() {
        return updateTexts;
    }

    public void setUpdateTexts(boolean updateTexts) {
        this.updateTexts = updateTexts;
    }

    public boolean isUpdateNumbers() {
        return updateNumbers;
    }

    public void setUpdateNumbers(boolean updateNumbers) {
        this.updateNumbers = updateNumbers;
    }
}
