package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Keeps a StateToggleButton's hover and press highlight in step with the mouse: entering lights
 * it, leaving or releasing outside it clears it, and a press shows it pressed until released.
 */
class HoverMouseListener extends MouseAdapter {

    private final StateToggleButton button;

    HoverMouseListener(StateToggleButton button) {
        this.button = button;
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        StateToggleButton.setHovered(button, true);
        button.repaint();
    }

    @Override
    public void mouseExited(MouseEvent e) {
        StateToggleButton.setHovered(button, false);
        button.repaint();
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // A disabled button shows no press, but a release always clears pressed.
        if (button.isEnabled()) {
            StateToggleButton.setPressed(button, true);
            button.repaint();
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        StateToggleButton.setPressed(button, false);
        // A release outside the button leaves it unlit; one inside keeps it lit.
        StateToggleButton.setHovered(button, button.contains(e.getPoint()));
        button.repaint();
    }
}
