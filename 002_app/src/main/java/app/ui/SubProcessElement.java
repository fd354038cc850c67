package app.ui;

/**
 * The model element of a business process sub-process as its profile (BpSubProcessProfile) names
 * it: a SubProcessModel.
 */
public class SubProcessElement extends SubProcessModel {

    public SubProcessElement(ElementType2 elementType) {
        super(elementType);
    }

    /** The name of the diagram that details the sub-process (getSubDiagramName), or null. */
    public String getSubProcessName() {
        // The same value as getSubDiagramName: the first sub-diagram's name, or null.
        return getSubDiagramName();
    }
}
