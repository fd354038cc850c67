package app.ui;

import java.awt.Window;

/** Makes the page of a diagram's wizard (WizardSupport): the Form Wizard's table of fields. */
class WizardPageFactory {

    /** The wizard over the pane; its form starts at the top left of the diagram. */
    FormWizardDialog createPage(Window owner, DiagramPanelBase pane) {
        // A new dialog on each call; nothing is reused between wizards.
        return new FormWizardDialog(owner, pane, null);
    }
}
