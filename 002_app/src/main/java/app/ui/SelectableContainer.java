package app.ui;

/**
 * A component of a selectable panel that shows whether it is the selected one.
 */
interface SelectableContainer {

    /**
     * True for the selected component, false for the others.
     */
    void setSelected(boolean selected);
}
