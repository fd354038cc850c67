package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes the mouse events of a colour swatch on to the colour cell that owns it.
 */
class SwatchMouseListener extends MouseAdapter {

    private final SwatchComponent swatch;
    private final ColorCell owner;

    SwatchMouseListener(SwatchComponent swatch, ColorCell owner) {
        this.swatch = swatch;
        this.owner = owner;
    }

    public void mouseClicked(MouseEvent e) {
        // All handled events go to one method with the swatch, so the cell tells them apart by the
        // event's id. Motion, drag and wheel events are not passed on.
        owner.swatchMouseEvent(swatch, e);
    }

    public void mousePressed(MouseEvent e) {
        owner.swatchMouseEvent(swatch, e);
    }

    public void mouseReleased(MouseEvent e) {
        owner.swatchMouseEvent(swatch, e);
    }

    public void mouseEntered(MouseEvent e) {
        owner.swatchMouseEvent(swatch, e);
    }

    public void mouseExited(MouseEvent e) {
        owner.swatchMouseEvent(swatch, e);
    }
}
