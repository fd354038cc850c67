package app.ui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * The sort arrow of the look and feel's own table header (Table.ascendingSortIcon,
 * Table.descendingSortIcon), for the look and feels whose header renderer SortableHeaderRenderer
 * borrows; where the look and feel has none, an ArrowIcon of the same direction.
 */
public class SortArrowIcon implements Icon {

    private final Icon icon;

    public SortArrowIcon(int direction) {
        // Any direction other than ASCENDING takes the descending icon.
        Icon own = UIManager.getIcon(direction == SortableHeaderRenderer.ASCENDING ? "Table.ascendingSortIcon"
                : "Table.descendingSortIcon");
        // Where the look and feel has no icon under the key, the icon's size and painting come
        // from ArrowIcon instead.
        icon = own != null ? own : new ArrowIcon(direction, false, false);
    }

    public int getIconWidth() {
        return icon.getIconWidth();
    }

    public int getIconHeight() {
        return icon.getIconHeight();
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        icon.paintIcon(c, g, x, y);
    }
}
