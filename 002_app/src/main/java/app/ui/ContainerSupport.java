package app.ui;

/**
 * Base of the business process containers (elements that hold other BPMN elements).
 */
public class ContainerSupport extends ElementSupport {

    /**
     * Adds no state; all behaviour comes from ElementSupport.
     */
    public ContainerSupport() {
    }
}
