package app.ui;

/**
 * An element that refers to one analysis model by its address ("analysisModelAddress").
 */
public class AnalysisModelRef extends GenericModelElement {

    public AnalysisModelRef(ElementType2 elementType) {
        super(elementType);
    }

    public String getAnalysisAddress() {
        // Returns the stored text as it is; the address is not resolved to an element here.
        return getModelPropertyAsString("analysisModelAddress");
    }
}
