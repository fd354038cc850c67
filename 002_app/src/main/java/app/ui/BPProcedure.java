package app.ui;

/**
 * A procedure of a business process element (element type "BPProcedure"): its steps, in order;
 * its nickname is the name the procedure dialog shows.
 */
public class BPProcedure extends GenericModelElement implements ProcedureDefinition {

    /**
     * Public so that others read the steps under the same key.
     */
    public static final String STEPS_KEY = "steps";

    public BPProcedure(ElementType2 elementType) {
        super(elementType);
    }

    public MetaModelElement getSteps() {
        // The steps as one composite collection, in their order.
        return getModelPropertyAsCompositeMetaModelElementCollection(STEPS_KEY);
    }
}
