/*
 * Paints the wrapped icon and then two letters through LetterIcon's letter painting: the first
 * shifted left by half the icon width, the second at the usual spot.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class DualLetterIcon extends LetterIcon
{

    private char firstLetter;
    private char secondLetter;

    public DualLetterIcon(Icon icon, char firstL, char secondL)
    {
        super(icon, firstL);
        firstLetter = firstL;
        secondLetter = secondL;
    }

    @Override
    public void paintIcon(Component component, Graphics g, int x, int y)
    {
        getIcon().paintIcon(component, g, x, y);
        g.translate(-getIconWidth() / 2, 0);
        super.paintLetter(component, g, x, y, firstLetter);
        // Translating back restores the Graphics origin, so the second letter and any later
        // painting are not shifted.
        g.translate(getIconWidth() / 2, 0);
        super.paintLetter(component, g, x, y, secondLetter);
    }
}
