package app.ui;

/**
 * A model element or diagram of a business process that has a BPMN id.
 */
public interface BpmnElement {

    String getBpmnId();
}
