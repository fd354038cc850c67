/*
 * Recolors its background from the look-and-feel before painting: the toggle-button color when
 * selected and the tree-selection color when not.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

public class SelectionAwareButton extends LinkWithDiagramCheckBox {
    public SelectionAwareButton(ImageIcon icon) {
        super(icon);
    }

    public void paint(Graphics g) {
        // The color is set before the superclass paints, so that same pass uses it.
        // paintComponents repeats the rule for child painting.
        if (this.isSelected()) {
            this.setBackground(UIManager.getColor("ToggleButton.background"));
        } else {
            this.setBackground(UIManager.getColor("Tree.selectionBackground"));
        }
        super.paint(g);
        return;
    }

    public void paintComponents(Graphics g) {
        if (this.isSelected()) {
            this.setBackground(UIManager.getColor("ToggleButton.background"));
        } else {
            this.setBackground(UIManager.getColor("Tree.selectionBackground"));
        }
        super.paintComponents(g);
        return;
    }
}
