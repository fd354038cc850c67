/*
 * Icon that reserves a 16 by 16 pixel square but paints nothing into it.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class BlankIcon implements Icon {
    public BlankIcon() {
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
    }

    public int getIconWidth() {
        return 16;
    }

    public int getIconHeight() {
        return 16;
    }
}
