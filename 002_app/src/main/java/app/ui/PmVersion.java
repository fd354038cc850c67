package app.ui;

/**
 * One of the project's version values (type PMVersion), which elements refer to through their pmVersion
 * property; the value's name is what the property editor offers.
 */
public class PmVersion extends AbstractModelElement {

    /**
     * Adds nothing to AbstractModelElement. The class alone lets of() choose PmVersionWrapper.
     */
    public PmVersion(ElementType2 elementType) {
        super(elementType);
    }
}
