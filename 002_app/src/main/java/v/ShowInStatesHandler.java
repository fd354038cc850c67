package v;


/**
 * The Show InStates option chosen with a ShowInStatesAction: the code, taken from the menu item's
 * action command, that the element keeps.
 */
class ShowInStatesHandler {
    private final ShowInStatesAction action;
    /**
     * The option's code as given; no range is checked here.
     */
    private final int value;

    ShowInStatesHandler(ShowInStatesAction action, int value) {
        this.action = action;
        this.value = value;
    }

    int getValue() {
        return value;
    }
}
