package app.ui;

/**
 * A relationship of the model between two elements (BpmnElementWrapper: a connector has no parent
 * of its own, its owner is that of the element it comes from).
 */
public interface ConnectorModel {

    /** The element the relationship comes from. */
    ConnectableElement getFromModelElement();
}
