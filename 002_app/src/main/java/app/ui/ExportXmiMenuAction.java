package app.ui;

/** File › Export › XMI of the plug-in's Export submenu (ExportActionGroup). */
public class ExportXmiMenuAction extends IdeExportAction {

    public ExportXmiMenuAction() {
        // The menu path this action is placed under in the Export submenu.
        super("Menu/File/Export/XMI");
    }
}
