package app.ui;

/**
 * What BpidManager.applyScope does with a context's ids: generate ids (updateIds) for the elements
 * given, else for the context's elements whose ids clash, and write the ids to the elements and keep
 * the counters (updateCounters).
 */
public class UpdateScope {

    private BpmnElement[] elements;
    private boolean updateIds;
    private boolean updateCounters;

    public boolean hasElements() {
        return elements != null && elements.length > 0;
    }

    public BpmnElement[] elements() {
        return elements;
    }

    public void setElements(BpmnElement[] elements) {
        this.elements = elements;
    }

    public boolean updateIds() {
        return updateIds;
    }

    public void setUpdateIds(boolean updateIds) {
        this.updateIds = updateIds;
    }

    public boolean updateCounters() {
        return updateCounters;
    }

    public void setUpdateCounters(boolean updateCounters) {
        this.updateCounters = updateCounters;
    }
}
