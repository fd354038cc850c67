package app.ui;

import java.awt.Rectangle;

/** Where dialogs were last shown, for the run of the program (the id dialog's bounds). */
public class WindowSettings {

    private Rectangle uniqueIdDialogBounds;

    public Rectangle getUniqueIdDialogBounds() {
        // Copied both ways: Rectangle is mutable, and a caller's change would otherwise move the
        // stored bounds.
        return uniqueIdDialogBounds == null ? null : new Rectangle(uniqueIdDialogBounds);
    }

    public void setUniqueIdDialogBounds(Rectangle bounds) {
        uniqueIdDialogBounds = bounds == null ? null : new Rectangle(bounds);
    }
}
