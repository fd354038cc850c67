/*
 * Paints an etched vertical separator using the look and feel's highlight and shadow colours.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;

class SeparatorPainter extends JComponent {
    
    private final ToolBarSection owner;
    
    SeparatorPainter(ToolBarSection owner) {
        super();
        this.owner = owner;
    }

    public void paint(Graphics g) {
        int h = getSize().height;            
        g.setColor(UIManager.getColor("Separator.highlight"));
        // Highlight at x 2 plus a single pixel at (3, 2); the shadow line at x 4 and the bottom
        // stroke from x 2 to 4 complete the groove.
        g.drawLine(2, 2, 2, h-3);
        g.drawLine(3, 2, 3, 2);
        g.setColor(UIManager.getColor("Separator.shadow"));
        g.drawLine(4, 2, 4, h- 2);
        g.drawLine(2, h-2, 4, h- 2);
    }
}
