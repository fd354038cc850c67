package app.ui;

/**
 * The part of an EPC diagram for a new information flow, made by EPCInformationFlowFactory.
 */
public class InformationFlowPart extends ElementPart {

    /**
     * Elements and rules come from the factory; this part adds nothing of its own.
     */
    public InformationFlowPart(Diagram2 diagram, EPCInformationFlowFactory factory) {
        super(diagram, factory);
    }
}
