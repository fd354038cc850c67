package app.ui;

/**
 * The model of an XPDL workflow process (the element WorkflowProcess), the process of a business process diagram; ElementTypeNames registers its class name under the element's name.
 */
public class WorkflowProcessModel {
}
