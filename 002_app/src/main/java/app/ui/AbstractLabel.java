package app.ui;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/** A label made for a diagram panel (a header of it), which may show an image as its icon. */
public class AbstractLabel extends JLabel {

    private final DiagramPanel panel;

    public AbstractLabel(DiagramPanel panel) {
        this.panel = panel;
    }

    public DiagramPanel getPanel() {
        return panel;
    }

    public void setIconImage(Image image) {
        // A null image clears the icon instead of wrapping null in an ImageIcon.
        setIcon(image == null ? null : new ImageIcon(image));
    }
}
