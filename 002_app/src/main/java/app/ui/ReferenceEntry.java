package app.ui;

/** One reference of a list (ReferenceList.getEntries): the reference element and its target. */
public class ReferenceEntry {

    private final ModelElement2 element;
    private final ReferenceTarget target;

    public ReferenceEntry(ModelElement2 element, ReferenceTarget target) {
        this.element = element;
        this.target = target;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public ReferenceTarget getTarget() {
        return target;
    }
}
