package app.ui;

/**
 * The state chosen with the Association's Stereotypes item of a Presentation Options menu
 * (ShowStereotypesAction): whether the diagram's associations show their stereotypes.
 */
class ShowStereotypesCallback {

    private final ShowStereotypesAction action;
    private final boolean display;

    ShowStereotypesCallback(ShowStereotypesAction action, boolean display) {
        this.action = action;
        this.display = display;
    }

    boolean getValue() {
        return display;
    }
}
