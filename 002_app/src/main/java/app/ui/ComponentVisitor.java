package app.ui;

/**
 * Visits the parts of a component; each part calls the visit of its own kind (double dispatch)
 * and gives back what the visit returns.
 */
public interface ComponentVisitor {

    /**
     * data carries whatever the caller passes along into the visit.
     */
    Object visit(ComponentAttribute attribute, Object data);
}
