package app.ui;

/**
 * The model element of a business process sub-process as its profile (BpSubProcessProfile) names
 * it: a SubProcessModel.
 */
public class SubProcessElement extends SubProcessModel {

    public SubProcessElement(ElementType2 elementType) {
        super(elementType);
    }
}
