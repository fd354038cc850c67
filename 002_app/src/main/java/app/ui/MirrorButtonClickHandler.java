package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes a click on a MirrorButton on to the button it mirrors.
 */
class MirrorButtonClickHandler implements ActionListener {

    private final MirrorButton button;

    MirrorButtonClickHandler(MirrorButton button) {
        this.button = button;
    }

    public void actionPerformed(ActionEvent e) {
        // The click event is not passed on; the mirrored button's own click runs in its place.
        button.performTargetClick();
    }
}
