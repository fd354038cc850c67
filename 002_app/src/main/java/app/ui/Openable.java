package app.ui;

/**
 * Something the user can open (a message of the message pane that leads to what it is about).
 */
public interface Openable {

    /**
     * Takes no arguments, so each item must hold what it leads to.
     */
    void open();
}
