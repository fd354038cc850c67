package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Sets the "Link with Diagram" option from the ignored elements panel's popup menu item; not while the panel
 * itself sets the button.
 */
class LinkMenuItemListener implements ItemListener {

    private final IgnoredElementsPanel panel;

    LinkMenuItemListener(IgnoredElementsPanel panel) {
        this.panel = panel;
    }

    public void itemStateChanged(ItemEvent e) {
        // While the panel itself sets the button, the option is left alone, so the panel's own
        // change is not written back.
        if (!IgnoredElementsPanel.isLinkedWithDiagramOf(panel)) {
            AppContext.getInstance().getOptions().setLinkWithDiagram(e.getStateChange() == ItemEvent.SELECTED);
        }
    }
}
