package app.ui;

import java.awt.Dimension;

import javax.swing.JComponent;

/** Gives a row of buttons one width: the widest one's, and at least the minimum width. */
class ButtonSizer {

    private JComponent[] buttons = new JComponent[0];
    private int minimumWidth;

    public void setButtons(JComponent[] buttons) {
        this.buttons = buttons;
        resize();
    }

    public void setMinimumWidth(int width) {
        minimumWidth = width;
        resize();
    }

    private void resize() {
        int width = minimumWidth;
        for (int i = 0; i < buttons.length; i++) {
            // Clearing the earlier size lets the button report its own preferred width, so the row
            // can shrink after its text gets shorter.
            buttons[i].setPreferredSize(null);
            // With widths 70 and 95 and a minimum of 80, every button gets 95.
            width = Math.max(width, buttons[i].getPreferredSize().width);
        }
        for (int i = 0; i < buttons.length; i++) {
            Dimension size = new Dimension(width, buttons[i].getPreferredSize().height);
            // The minimum is set to the same size, so the layout does not squeeze one button
            // narrower than the others.
            buttons[i].setPreferredSize(size);
            buttons[i].setMinimumSize(size);
        }
    }
}
