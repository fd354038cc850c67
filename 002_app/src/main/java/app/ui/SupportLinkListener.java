package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The "Online support" link of a SupportPanel: a click has the panel's owner open the technical
 * support address of the panel.
 */
class SupportLinkListener extends MouseAdapter {

    private final SupportPanel panel;

    SupportLinkListener(SupportPanel panel) {
        this.panel = panel;
    }

    public void mouseClicked(MouseEvent e) {
        // Any click opens the link; where it cannot be opened, the host tells the user.
        SupportPanel.getOwner(panel).openLink(SupportPanel.getSupportUrl());
    }
}
