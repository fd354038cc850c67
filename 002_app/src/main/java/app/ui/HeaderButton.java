package app.ui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * A table header cell as SortableHeaderRenderer draws it: a button with the column's name (and
 * the sort arrow of the sorted column). Where the look and feel's own header renderer is given
 * (setRendererComponent), that component is painted under the button, so the cell keeps the
 * look and feel's header background while the button draws the text and the arrow.
 */
class HeaderButton extends JButton {

    final SortableHeaderRenderer owner;

    private Component rendererComponent;

    HeaderButton(SortableHeaderRenderer owner, Component rendererComponent) {
        this.owner = owner;
        this.rendererComponent = rendererComponent;
    }

    void setRendererComponent(Component component) {
        rendererComponent = component;
    }

    Component getRendererComponent() {
        return rendererComponent;
    }

    protected void paintComponent(Graphics g) {
        if (rendererComponent != null) {
            // Painted first, sized to the whole button, so the button's text and arrow land on top
            // of the look and feel's header background.
            SwingUtilities.paintComponent(g, rendererComponent, this, 0, 0, getWidth(), getHeight());
        }
        // This still paints the button's own text and arrow when no renderer component is set.
        super.paintComponent(g);
    }
}
