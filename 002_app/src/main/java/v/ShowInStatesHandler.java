package v;

import app.ui.ModelElement2;

/**
 * The Show InStates option chosen with a ShowInStatesAction: the code, taken from the menu item's
 * action command, that the element keeps.
 */
class ShowInStatesHandler {
    private final ShowInStatesAction action;
    private final int value;

    ShowInStatesHandler(ShowInStatesAction action, int value) {
        this.action = action;
        this.value = value;
    }

    int getValue() {
        return value;
    }

    /** Gives the element's property of the key the chosen code. */
    void applyTo(ModelElement2 element, String key) {
        element.setModelPropertyAsInt(key, value);
    }
}
