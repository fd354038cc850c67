package app.ui;

/**
 * The model of an XPDL transition (the element Transition), a sequence flow; ElementTypeNames registers its class name under the element's name.
 */
public class TransitionModel {
}
