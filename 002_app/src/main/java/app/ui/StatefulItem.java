package app.ui;

/** An item that is in one state at a time (StateTransitionBase moves it between states). */
public interface StatefulItem {

    ItemState getState();

    /**
     * Sets the one state the item is in, replacing the previous state.
     */
    void setState(ItemState state);
}
