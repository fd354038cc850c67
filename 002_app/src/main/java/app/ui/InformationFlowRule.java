package app.ui;

/**
 * The rule of an EPC information flow (EPCInformationFlowFactory): it runs from an information
 * resource of the process (EPCInformationResource) to the function that uses it (EPCFunction).
 */
public class InformationFlowRule extends ConnectionRule {

    /**
     * The first condition is the end the flow runs from, the second the end it runs to.
     */
    public InformationFlowRule() {
        super(new ModelTypeCondition("EPCInformationResource"), new ModelTypeCondition("EPCFunction"));
    }
}
