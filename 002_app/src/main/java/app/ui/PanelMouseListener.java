package app.ui;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on an item's panel selects it in its host, where the other items' panels are
 * deselected.
 */
class PanelMouseListener extends MouseAdapter {

    private final SelectableItemPanel panel;
    private final PanelHost host;

    PanelMouseListener(SelectableItemPanel panel, PanelHost host) {
        this.panel = panel;
        this.host = host;
    }

    /**
     * Acts on press, not on click, so the selection shows before the button is released.
     */
    public void mousePressed(MouseEvent event) {
        Component[] items = host.getComponents();
        for (int i = 0; i < items.length; i++) {
            // Only direct children of the host are cleared; selectable panels nested deeper keep
            // their selection.
            if (items[i] instanceof SelectableItemPanel && items[i] != panel) {
                ((SelectableItemPanel) items[i]).setSelected(false);
            }
        }
        panel.setSelected(true);
    }
}
