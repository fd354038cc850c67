package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The "Online User's Guide" link of a SupportPanel: a click has the panel's owner open the address
 * of the User's Guide, which the option {@link #ADDRESS_OPTION} holds (Settings).
 */
class UserGuideLinkListener extends MouseAdapter {

    /** The option that holds the address of the online User's Guide. */
    static final String ADDRESS_OPTION = "help.userGuideAddress";

    private final SupportPanel panel;

    UserGuideLinkListener(SupportPanel panel) {
        this.panel = panel;
    }

    public void mouseClicked(MouseEvent e) {
        // The option is read on every click, so a changed address takes effect without recreating
        // the link.
        String address = Settings.getInstance().get(ADDRESS_OPTION);
        // A blank or all-space address counts as unset. The message names the option, so the user
        // knows which one to set.
        if (address == null || address.trim().length() == 0) {
            DialogUtil.showMessage(panel, Localizer.getInstance().format(
                    "No address of the User's Guide is set (option {0}).", new String[] {ADDRESS_OPTION}),
                    ProductInfo.productName, javax.swing.JOptionPane.ERROR_MESSAGE);
            return;
        }
        // The address is trimmed because the stored option may carry surrounding spaces.
        SupportPanel.getOwner(panel).openLink(address.trim());
    }
}
