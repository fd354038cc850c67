package app.ui;

/**
 * An element handed to an AttributeWriter: it stands for the model element whose value is
 * written (its target).
 */
public interface WritableElement {

    /**
     * The model element whose value the AttributeWriter writes.
     */
    ModelElement2 getTarget();
}
