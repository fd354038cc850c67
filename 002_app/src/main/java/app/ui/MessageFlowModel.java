package app.ui;

/**
 * The model of an XPDL message flow (the element MessageFlow); ElementTypeNames registers its class name under the element's name.
 */
public class MessageFlowModel {
}
