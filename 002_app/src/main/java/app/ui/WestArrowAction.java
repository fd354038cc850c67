package app.ui;

import javax.swing.JLabel;

/**
 * The icon of the west arrow of a row's controls, the button that moves the focus into the row's
 * editor (FocusOwnerAction, or the custom listener the controls are given).
 */
class WestArrowAction extends ArrowButtonIcon {

    WestArrowAction(InlineEditorControls owner, JLabel hint, boolean rollover) {
        super(owner, hint, rollover);
    }

    /**
     * False: this arrow points west, which is what sends the focus into the row's editor.
     */
    boolean pointsEast() {
        return false;
    }
}
