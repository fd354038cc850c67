package app.ui;

/**
 * A command that changes a property of what it is attached to (PropertyApplyCommand): a container
 * that shows the property (its target), or one element holder, or the two holders of a node.
 */
public abstract class PropertyCommandBase {

    /**
     * The three are set separately; attaching one leaves the others as they were.
     */
    private PropertyValueTarget target;
    private ElementHolder firstHolder;
    private ElementHolder secondHolder;

    protected void attach(PropertyValueTarget container) {
        target = container;
    }

    protected void attach(ElementHolder holder) {
        firstHolder = holder;
    }

    /**
     * Both holders are replaced, the second one even when the node gives none.
     */
    protected void attach(Node2 node) {
        firstHolder = node.getFirstHolder();
        secondHolder = node.getSecondHolder();
    }

    public PropertyValueTarget getTarget() {
        return target;
    }

    public ElementHolder getFirstHolder() {
        return firstHolder;
    }

    public ElementHolder getSecondHolder() {
        return secondHolder;
    }

    public abstract void applyNewValue();

    public abstract void applyOldValue();
}
