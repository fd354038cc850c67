package app.ui;

/**
 * A command to handle property changes. The command changes a property from an old
 * value to a new value.
 * 
 * 
 */
public class PropertyApplyCommand extends PropertyCommandBase {
    private DiagramScope scope;
    private String oldValue;
    private String newValue;

    /**
     * Creates the command.
     * 
     * @param container
     *            The container displaying the property to change.
     * @param oldValue
     *            The old value of the property.
     * @param newValue
     *            The new value of the property.
     */
    public PropertyApplyCommand(PropertyValueTarget container, String oldValue, String newValue) {
		this.attach(container);
		
        this.oldValue = oldValue;
        this.newValue = newValue;        
    }

    /**
     * Creates the command.
     * 
     * @param element
     *            The element displaying the property to change.
     * @param scope
     *            The scope the holder's diagram model must match.
     * @param oldValue
     *            The old value of the property.
     * @param newValue
     *            The new value of the property.
     */
    public PropertyApplyCommand(ElementHolder element, DiagramScope scope, String oldValue, String newValue) {
		this.attach(element);
		
        this.scope = scope;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    /**
     * Creates the command.
     * 
     * @param node
     *            The node displaying the property to change.
     * @param scope
     *            The scope the holder's diagram model must match.
     * @param oldValue
     *            The old value of the property.
     * @param newValue
     *            The new value of the property.
     */
    public PropertyApplyCommand(Node2 node, DiagramScope scope, String oldValue, String newValue) {
		this.attach(node);
		
        this.scope = scope;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    /**
     * Applies the new value.
     */
    public void applyNewValue() {
        // A direct target wins; holders are used only when there is none, and only if their
        // diagram model is the very scope instance given.
        if (this.getTarget() != null) {
            this.getTarget().setValue(newValue);
        } else if ((this.getFirstHolder() != null) && (this.getFirstHolder().getDiagramModel() == scope)) {
			// The first holder takes priority over the second when both match.
			this.getFirstHolder().getDiagramModel().setValue(newValue);
        } else if ((this.getSecondHolder() != null) && (this.getSecondHolder().getDiagramModel() == scope)) {
            this.getSecondHolder().getDiagramModel().setValue(newValue);
        }
    }

    /**
     * Applies the old value.
     */
    public void applyOldValue() {
        // Mirrors applyNewValue with the old value so undo picks the same receiver.
        if (this.getTarget() != null) {
            this.getTarget().setValue(oldValue);
        } else if ((this.getFirstHolder() != null) && (this.getFirstHolder().getDiagramModel() == scope)) {
        	this.getFirstHolder().getDiagramModel().setValue(oldValue);
        } else if ((this.getSecondHolder() != null) && (this.getSecondHolder().getDiagramModel() == scope)) {
            this.getSecondHolder().getDiagramModel().setValue(oldValue);
        }
    }
}
