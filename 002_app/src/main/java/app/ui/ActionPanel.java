package app.ui;

import java.awt.event.ActionEvent;

/**
 * A panel with Apply and Release commands: its buttons hand their events to it
 * (ApplyActionListener3, ReleaseActionListener).
 */
public interface ActionPanel {

    /** Puts the panel's values in force. */
    void onApply(ActionEvent event);

    /** Lets go of what the panel holds. */
    void onRelease(ActionEvent event);
}
