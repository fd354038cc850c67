package app.ui;

/**
 * The model element that holds the locks of a project (type LockContainer, whose children are
 * of the type Lock), as LockContainerDescriptor describes it.
 */
public class LockContainer extends GenericModelElement {

    /**
     * Takes the element type that makes this element a lock container.
     */
    public LockContainer(ElementType2 elementType) {
        super(elementType);
    }
}
