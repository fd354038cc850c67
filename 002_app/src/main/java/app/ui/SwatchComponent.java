package app.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

/** 
 * This class draws a small rectangle filled with its background color
 * and passes mouse events on to the owning color cell.
 */
class SwatchComponent extends JComponent {

    private final ColorCell owner;

    /**
     * Made by the owning color cell, which then hears of the swatch's mouse events.
     */
    SwatchComponent(ColorCell owner) {
        super();
        this.owner = owner;

        setSize(6, 6);

        setBackground(Color.BLACK);
        addMouseListener(new SwatchMouseListener(this, owner));
    }

    /** 
     * This override just fills the rectangular area with this label's 
     * background color.
     *
     * @param g the graphics context
     */
    protected void paintComponent(Graphics g) {
        g.setColor(this.getBackground());

        // The whole component area is filled, so any size change is covered without borders or
        // insets.
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
    }
}
