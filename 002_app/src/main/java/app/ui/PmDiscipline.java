package app.ui;

/**
 * One of the project's discipline values (type PMDiscipline), which elements refer to through their pmDiscipline
 * property; the value's name is what the property editor offers.
 */
public class PmDiscipline extends AbstractModelElement {

    /**
     * Adds nothing to AbstractModelElement. The class alone lets of() choose PmDisciplineWrapper.
     */
    public PmDiscipline(ElementType2 elementType) {
        super(elementType);
    }
}
