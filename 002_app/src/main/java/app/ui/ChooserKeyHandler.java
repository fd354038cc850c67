package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JRadioButton;

/**
 * The keys of a data model chooser's buttons: Up and Down select the previous or the next model
 * (round the list); Enter and Escape take the choice and fade the chooser out.
 */
class ChooserKeyHandler extends KeyAdapter {

    private final DataModelChooser chooser;

    private final JRadioButton[] buttons;

    ChooserKeyHandler(DataModelChooser chooser, JRadioButton[] buttons) {
        this.chooser = chooser;
        this.buttons = buttons;
    }

    public void keyPressed(KeyEvent e) {
        switch (e.getKeyCode()) {
            // Consumed so the key moves only the chooser's own selection.
            case KeyEvent.VK_UP:
                select(-1);
                e.consume();
                break;
            case KeyEvent.VK_DOWN:
                select(1);
                e.consume();
                break;
            case KeyEvent.VK_ENTER:
            case KeyEvent.VK_ESCAPE:
                // Consumed before closing, so the key does not also reach whatever gets the focus
                // next.
                e.consume();
                DataModelChooser.getOwner(chooser).close(chooser);
                break;
            default:
                break;
        }
    }

    private void select(int step) {
        // With no button selected, counting starts from the first. If several are selected, the
        // last of them counts.
        int selected = 0;
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].isSelected()) {
                selected = i;
            }
        }
        // Adding buttons.length keeps the index from going negative. With 4 buttons, Up from the
        // first gives (0 - 1 + 4) % 4 = 3, the last. An empty array divides by zero.
        JRadioButton next = buttons[(selected + step + buttons.length) % buttons.length];
        next.setSelected(true);
        next.requestFocus();
    }
}
