package app.ui;

/**
 * The shape of an interaction operand: one compartment of a combined fragment on a sequence diagram.
 */
public class InteractionOperandModel extends ActivityNode {

    public InteractionOperandModel() {
        // The kind is the literal "InteractionOperand", the operand's model type.
        super("InteractionOperand");
    }
}
