package app.ui;

/**
 * Tracks whether an element bound to it has changed since it was bound (ObjectTicketTracker): the
 * name the element it is named after had then (its base name, as buildName makes it) and where
 * that element stood in the model (its criteria, its qualified name) are kept; a later name or
 * place that differs counts as a change.
 */
public abstract class TicketTrackerBase {

    private ModelElement2 element;
    private String baseName;
    private Object baseCriteria;

    /** The name the tracker gives an element (a bean name for an EJB class). */
    protected abstract String buildName(ModelElement2 element);

    /**
     * Binds the element; the source (the element it is named after, which may be itself) gives the
     * base name and criteria of later checks.
     */
    public void bind(ModelElement2 element, ModelElement2 source) {
        // The base is taken once, here; later changes to the source do not update it.
        this.element = element;
        // With no source, base name and criteria stay null, and then any non-null criteria counts
        // as a change.
        baseName = source == null ? null : getFilterName(source);
        baseCriteria = source == null ? null : getFilterCriteria(source);
    }

    public ModelElement2 getElement() {
        return element;
    }

    /** The name of the source when the element was bound. */
    public String getBaseName() {
        return baseName;
    }

    /** The name the element has now, as buildName makes it; null for none. */
    protected String getFilterName(ModelElement2 element) {
        // A null element gives null, without calling buildName.
        return element == null ? null : buildName(element);
    }

    /** Where the element stands in the model now: its qualified name. */
    protected Object getFilterCriteria(ModelElement2 element) {
        return element == null ? null : ModelPaths.qualifiedNameOf(element);
    }

    /** True where the element no longer stands where it stood when bound (the name is compared apart). */
    protected boolean matchesTicket(Object criteria, String name) {
        // A null criteria never counts as a change. With no base, any other criteria does: a base
        // of null and a criteria of "A::B" gives true.
        return criteria != null && !criteria.equals(baseCriteria);
    }
}
