/*
 * Toolbar action, labelled through Localizer with mnemonic W, that is enabled only while the
 * ProjectSession is active and, when performed, asks the main frame's commands to show saved
 * passwords.
 */
package app.ui;

import java.awt.event.ActionEvent;

public class SavedPasswordsAction extends ToolbarAction {

    public SavedPasswordsAction()
    {
        super(Localizer.getInstance().translate("Saved Passwords..."), IconLoader.getIcon("icons/toolbar/empty.gif"));
        setMnemonicChar('W');
    }

    @Override
    protected boolean isActionEnabled()
    {
        return ProjectSession.getInstance().isActive();
    }

    @Override
    protected void performAction(ActionEvent e)
    {
        AppContext.getInstance().getMainFrame().getCommands().showSavedPasswords();
    }

}
