package app.ui;

import java.awt.Dimension;

import javax.swing.Icon;

/**
 * A toolbar button that shows only its icon, as large as the icon with a small border around it.
 */
public class ToolBarIconButton extends ToolBarButton {

    private static final long serialVersionUID = 1L;

    private static final int BORDER = 3;

    @Override
    public Dimension getPreferredSize() {
        Icon icon = getIcon();
        if (icon == null) {
            return super.getPreferredSize();
        }
        // A 16 by 16 icon gives 22 by 22: 3 pixels on each side.
        return new Dimension(icon.getIconWidth() + 2 * BORDER, icon.getIconHeight() + 2 * BORDER);
    }

    /**
     * Text passed to this button becomes its tool tip and is never drawn.
     */
    @Override
    public void setText(String text) {
        // only the icon is shown
        setToolTipText(text);
    }
}
