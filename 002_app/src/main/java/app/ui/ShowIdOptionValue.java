package app.ui;

/**
 * The show ID option chosen from a Show ID Option menu (ShowIdOptionAction): the code that the
 * diagram keeps, 0 Not Show, 1 Show Below Caption, 2 Show as Label, 3 Show as Customized.
 */
class ShowIdOptionValue {

    private final ShowIdOptionAction action;
    private final int value;

    ShowIdOptionValue(ShowIdOptionAction action, int value) {
        this.action = action;
        this.value = value;
    }

    int getValue() {
        return value;
    }
}
