package app.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JTextArea;

/** The text area of an editable label; while its text is not a valid name it is underlined red. */
public class EditorArea extends JTextArea {

    private final EditableLabel label;

    public EditorArea(EditableLabel label) {
        this.label = label;
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Checked on every paint, so the line appears and goes as the text changes.
        if (!EditableLabel.isValid(label)) {
            g.setColor(Color.RED);
            // Drawn after the text, on the bottom pixel row, across the whole width.
            g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
        }
    }
}
