package app.ui;

/**
 * One of the project's iteration values (type PMIteration), which elements refer to through their pmIteration
 * property; the value's name is what the property editor offers.
 */
public class PmIteration extends AbstractModelElement {

    /**
     * Adds nothing to AbstractModelElement. The class alone lets of() choose PmIterationWrapper.
     */
    public PmIteration(ElementType2 elementType) {
        super(elementType);
    }
}
