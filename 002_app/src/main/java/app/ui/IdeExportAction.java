package app.ui;

/**
 * An item of the plug-in's Export submenu (ExportActionGroup): the modeler's own export command of
 * the item's menu path, as the main window's tool bar has it, run there when performed
 * (ModelerCommandAction). ExportActionGroup makes an item only where ActionAvailability finds the
 * command (command not null).
 */
public abstract class IdeExportAction extends ModelerCommandAction {

    protected IdeExportAction(String path) {
        // Precondition: command(path) is not null here, or this throws a NullPointerException.
        super(command(path).getAction());
    }

    /**
     * The main window's tool bar command that exports as the menu path says (XMI, XPDL, XML); null where
     * the modeler has none for the path, or there is no main window.
     */
    static ToolbarAction command(String path) {
        // Only these three exact menu paths map to a command type; any other path leaves type
        // null.
        Class<?> type = null;
        if (path.equals("Menu/File/Export/XMI")) {
            type = ExportXmiAction.class;
        } else if (path.equals("Menu/File/Export/XPDL 2.1")) {
            type = ExportXpdlProjectAction.class;
        } else if (path.equals("Menu/File/Export/XML")) {
            type = ExportXmlProjectAction.class;
        }
        ProjectFrame frame = ProjectFrame.getInstance();
        if (type == null || frame == null) {
            return null;
        }
        ToolbarAction[] actions = frame.getToolbarActions();
        for (int i = 0; i < actions.length; i++) {
            // The first tool bar action of the type wins; isInstance also matches subclasses of
            // the type.
            if (type.isInstance(actions[i])) {
                return actions[i];
            }
        }
        return null;
    }
}
