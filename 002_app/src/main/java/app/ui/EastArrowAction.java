package app.ui;

import javax.swing.JLabel;

/**
 * The icon of the east arrow of a row's controls, the button that shows or hides the row
 * (ToggleFilterAction is its listener).
 */
class EastArrowAction extends ArrowButtonIcon {

    EastArrowAction(InlineEditorControls owner, JLabel hint, boolean rollover) {
        super(owner, hint, rollover);
    }

    /**
     * Always true; this is all that sets this icon apart from its base class.
     */
    boolean pointsEast() {
        return true;
    }
}
