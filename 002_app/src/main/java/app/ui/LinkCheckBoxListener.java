package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Sets the "Link with Diagram" option from the ignored elements panel's toggle button; not while the panel
 * itself sets the button.
 */
class LinkCheckBoxListener implements ItemListener {

    private final IgnoredElementsPanel panel;

    LinkCheckBoxListener(IgnoredElementsPanel panel) {
        this.panel = panel;
    }

    public void itemStateChanged(ItemEvent e) {
        // Skipped while the panel itself sets the button, so setting the button from the option
        // does not write the option back.
        if (!IgnoredElementsPanel.isLinkedWithDiagramOf(panel)) {
            // SELECTED turns the option on; DESELECTED turns it off.
            AppContext.getInstance().getOptions().setLinkWithDiagram(e.getStateChange() == ItemEvent.SELECTED);
        }
    }
}
