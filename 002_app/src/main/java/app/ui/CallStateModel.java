package app.ui;

/**
 * The model element of a call state of a state machine (type CallState, the older notation's
 * state that calls an action).
 */
public class CallStateModel extends GenericModelElement {

    public CallStateModel(ElementType2 elementType) {
        // All behaviour comes from GenericModelElement; the element type sets the kind.
        super(elementType);
    }
}
