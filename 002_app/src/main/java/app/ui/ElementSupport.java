package app.ui;

/**
 * Base of the business process elements that add behaviour to a BPMN model element.
 */
public class ElementSupport {

    public ElementSupport() {
    }
}
