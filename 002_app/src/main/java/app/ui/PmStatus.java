package app.ui;

/**
 * One of the project's status values (type PMStatus), which elements refer to through their pmStatus
 * property; the value's name is what the property editor offers.
 */
public class PmStatus extends AbstractModelElement {

    /**
     * Adds nothing to AbstractModelElement. The class alone lets of() choose PmStatusWrapper.
     */
    public PmStatus(ElementType2 elementType) {
        super(elementType);
    }
}
