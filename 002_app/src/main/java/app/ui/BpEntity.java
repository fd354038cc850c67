package app.ui;

/**
 * An entity of a business process (type BPEntity) that project-management elements refer to.
 */
public class BpEntity extends AbstractModelElement {

    public BpEntity(ElementType2 elementType) {
        // Adds nothing to its base; the element type alone marks it.
        super(elementType);
    }
}
