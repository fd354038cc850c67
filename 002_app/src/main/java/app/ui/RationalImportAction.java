/*
 * Toolbar action with mnemonic A that imports a Rational model into the current project's
 * repository.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class RationalImportAction extends ToolbarAction {
    public RationalImportAction() {
        super(Localizer.getInstance().translate("Rational Model..."), IconLoader.loadIcon("icons/VPUML/toolbar/ImportRSA.png"), true);
        setMnemonic('A');
    }

    protected boolean isAvailable() {
        // The action is unavailable without an open project; with one, the importEnabled feature
        // flag decides.
        if (!ProjectSession.getInstance().isOpen()) {
            return false;
        }
        return ProductFeatures.importEnabled;
    }

    protected void performAction(ActionEvent event) {
        AppContext.getInstance().getProject().getRepository().importRational();
    }
}
