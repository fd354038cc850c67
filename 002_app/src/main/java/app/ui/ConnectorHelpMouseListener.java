package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** A click on the connector style's help icon (Business Process options page) shows the styles' preview. */
class ConnectorHelpMouseListener extends MouseAdapter {

    final BpmnPreferencesPanel owner;

    ConnectorHelpMouseListener(BpmnPreferencesPanel owner) {
        this.owner = owner;
    }

    /**
     * Any click counts, whatever the button or the click count; the owner opens the preview.
     */
    public void mouseClicked(MouseEvent e) {
        BpmnPreferencesPanel.openConnectorStylePreview(owner);
    }
}
