/*
 * Toolbar action that starts an ERwin XML project import through the workspace's import manager.
 */
package app.ui;

import java.awt.event.ActionEvent;

/**
 * Action that imports an ERwin project from XML.
 */
public class ImportErwinAction extends ToolbarAction {

    public ImportErwinAction() {
        super(Localizer.getInstance().getText("ERwin Project (XML)..."),
              IconLoader.getIcon("icons/VPUML/toolbar/ImportERWin.png"),
              true);
        setMnemonic('E');
    }

    /**
     * Enabled only while a project is open and the product feature flag allows ERwin import.
     */
    protected boolean checkEnabled() {
        if (!ProjectSession.getInstance().isProjectOpen()) {
            return false;
        }

        return ProductFeatures.erwinImportEnabled;
    }

    protected void performAction(ActionEvent e) {
        AppContext.getInstance().getWorkspace().getImportManager().importErwinProject();
    }
}
