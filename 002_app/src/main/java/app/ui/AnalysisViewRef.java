package app.ui;

/**
 * An element that refers to one analysis view ("analysisViewId").
 */
public class AnalysisViewRef extends GenericModelElement {

    public AnalysisViewRef(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2 getAnalysisViewId() {
        // Returns the referenced element itself, not an id string.
        return getModelPropertyAsMetaModelElement("analysisViewId");
    }
}
