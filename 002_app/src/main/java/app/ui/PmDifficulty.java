package app.ui;

/**
 * One of the project's difficulty values (type PMDifficulty), which elements refer to through their pmDifficulty
 * property; the value's name is what the property editor offers.
 */
public class PmDifficulty extends AbstractModelElement {

    /**
     * Adds nothing to AbstractModelElement. The class alone lets of() choose PmDifficultyWrapper.
     */
    public PmDifficulty(ElementType2 elementType) {
        super(elementType);
    }
}
