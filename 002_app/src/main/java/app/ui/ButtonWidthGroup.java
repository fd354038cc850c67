package app.ui;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

/**
 * Gives the buttons added one width (setWidth), keeping each one's own height, so rows of them
 * line up (ProjectSaveDialog).
 */
public class ButtonWidthGroup {

    private final List<JButton> buttons = new ArrayList<JButton>();

    /**
     * -1 means no width yet; buttons added before setWidth keep their own size until it is called.
     */
    private int width = -1;

    public void addButton(JButton button) {
        buttons.add(button);
        if (width >= 0) {
            size(button);
        }
    }

    public void setWidth(int width) {
        this.width = width;
        for (int i = 0; i < buttons.size(); i++) {
            size(buttons.get(i));
        }
    }

    private void size(JButton button) {
        // Clearing the earlier fixed size first lets getPreferredSize report the button's natural
        // height again.
        button.setPreferredSize(null);
        Dimension size = new Dimension(width, button.getPreferredSize().height);
        button.setPreferredSize(size);
        button.setMinimumSize(size);
        button.setMaximumSize(size);
    }
}
