package app.ui;

import javax.swing.Action;

/**
 * A control that shows one value chosen among several, such as a toolbar button that runs the
 * action last chosen from its drop-down menu (PopupButtonHandler): the menu asks it which action
 * is chosen and tells it when another one is.
 */
public interface ValueObserver {

    /** The action chosen now. */
    Action getSelectedAction();

    /** Another action has been chosen. */
    void setSelectedAction(Action action);
}
