package app.ui;

/**
 * ElementNameSynchronizer's pending business process ids (an UpdateContext of BpidManager), whose
 * levels (sub-level ids) may be set apart from the project's setting.
 */
public class NodeNameContext extends UpdateContext {

    /**
     * Null until setIncludeExisting is called; null means the project's own setting applies.
     */
    private Boolean includeExisting;

    public NodeNameContext(Project2 project) {
        super(project);
    }

    public void setId(BpmnElement element, String id) {
        setValueFor(element, id);
    }

    public String getId(BpmnElement element) {
        return valueFor(element);
    }

    /** Numbers the ids in levels (sub-level ids) or not, whatever the project's setting. */
    public void setIncludeExisting(boolean includeExisting) {
        // Stored boxed so that "not set" can be told apart from false.
        this.includeExisting = Boolean.valueOf(includeExisting);
    }

    @Override
    public boolean isHierarchical() {
        return includeExisting != null ? includeExisting.booleanValue() : super.isHierarchical();
    }

    /** Whether a pending id differs from the element's id. */
    public boolean hasChanges() {
        BpmnElement[] elements = getElements();
        for (int i = 0; i < elements.length; i++) {
            // Stops at the first element whose pending id differs; with no pending elements the
            // result is false.
            if (!UniqueIdDialog.sameText(elements[i].getBpmnId(), valueFor(elements[i]))) {
                return true;
            }
        }
        return false;
    }

    /** The elements with a pending id that the last applyScope did not find unique (not tracked). */
    public ElementSet getChangeSet() {
        ElementSet taken = new ElementSet();
        BpmnElement[] elements = getElements();
        for (int i = 0; i < elements.length; i++) {
            // An element the tracker holds counts as unique; only the others go into the set.
            if (!getTracker().contains(elements[i])) {
                taken.add(elements[i]);
            }
        }
        return taken;
    }
}
