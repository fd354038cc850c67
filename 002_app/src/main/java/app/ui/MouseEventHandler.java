package app.ui;

import java.awt.event.MouseEvent;

/**
 * Takes the mouse entering, pressing, releasing and leaving a component.
 */
public interface MouseEventHandler {

    /**
     * This interface has no click method; a click reaches it only as a press and then a release.
     */
    void onMouseEntered(MouseEvent event);

    void onMouseExited(MouseEvent event);

    void onMousePressed(MouseEvent event);

    void onMouseReleased(MouseEvent event);
}
