package app.ui;

/**
 * The show ID option chosen from a shape's Show ID Option menu (ShowIdOptionAction2): the code
 * that the diagram keeps, 0 Not Show, 1 Show Below Caption, 2 Show as Label, 3 Show as Customized.
 */
class ShowIdOptionHandler {

    private final ShowIdOptionAction2 action;
    private final int value;

    ShowIdOptionHandler(ShowIdOptionAction2 action, int value) {
        this.action = action;
        this.value = value;
    }

    int getValue() {
        return value;
    }
}
