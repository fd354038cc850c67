package app.ui;

/**
 * A step of a business process procedure (element type "BPProcedureStep").
 */
public class ProcedureStep extends GenericModelElement {

    public ProcedureStep(ElementType2 elementType) {
        super(elementType);
    }
}
