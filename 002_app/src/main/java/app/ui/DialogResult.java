package app.ui;

/**
 * A constraint's dialog as ModelActions.createDialog prepares it: the constraint, its repository,
 * what it is edited for, and the diagram it was asked for from (null where none). showDialog shows
 * it and answers 0 when it was confirmed.
 */
public class DialogResult {

    private final ModelRepository2 repository;

    private final ModelElement2 element;

    private final ConstraintContext context;

    private final Diagram2 diagram;

    /**
     * Package-private, so these are made only inside this package.
     */
    DialogResult(ModelRepository2 repository, ModelElement2 element, ConstraintContext context, Diagram2 diagram) {
        this.repository = repository;
        this.element = element;
        this.context = context;
        this.diagram = diagram;
    }

    public ModelRepository2 getRepository() {
        return repository;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public ConstraintContext getContext() {
        return context;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    /** True where the constraint is only shown. */
    boolean isReadOnly() {
        // Without a context the constraint is editable; otherwise the context decides for the
        // element.
        return context != null && context.isReadOnly(element);
    }
}
