package app.ui;

/**
 * A task on one component of a shape (a compartment or label inside a shape's component).
 */
public class ComponentTask {

    /**
     * Fixed at construction; subclasses act on this component.
     */
    protected final BaseComponent component;

    public ComponentTask(BaseComponent component) {
        this.component = component;
    }
}
