package app.ui;

import javax.swing.JButton;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * The button beside a selector's field that opens its list: a downward arrow.
 */
public class DropDownButton extends JButton {

    public DropDownButton() {
        setIcon(new ArrowIcon());
    }

    /** The arrow the look and feel draws on combo boxes. */
    private static final class ArrowIcon implements javax.swing.Icon {

        /**
         * This arrow button only lends its triangle drawing; it is never added to a container.
         */
        private final BasicArrowButton arrow = new BasicArrowButton(BasicArrowButton.SOUTH);

        public void paintIcon(java.awt.Component c, java.awt.Graphics g, int x, int y) {
            // A triangle of size 4 is drawn 2 pixels down inside the 8 by 8 icon, and is greyed
            // when the button is disabled.
            arrow.paintTriangle(g, x, y + 2, 4, BasicArrowButton.SOUTH, c.isEnabled());
        }

        public int getIconWidth() {
            return 8;
        }

        public int getIconHeight() {
            return 8;
        }
    }
}
