package app.ui;

/**
 * One of the project's phase values (type PMPhase), which elements refer to through their pmPhase
 * property; the value's name is what the property editor offers.
 */
public class PmPhase extends AbstractModelElement {

    /**
     * Adds nothing to AbstractModelElement. The class alone lets of() choose PmPhaseWrapper.
     */
    public PmPhase(ElementType2 elementType) {
        super(elementType);
    }
}
