package app.ui;

/**
 * One of the project's priority values (type PMPriority), which elements refer to through their pmPriority
 * property; the value's name is what the property editor offers.
 */
public class PmPriority extends AbstractModelElement {

    /**
     * Adds nothing to AbstractModelElement. The class alone lets of() choose PmPriorityWrapper.
     */
    public PmPriority(ElementType2 elementType) {
        super(elementType);
    }
}
