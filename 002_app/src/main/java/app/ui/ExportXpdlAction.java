package app.ui;

/** File › Export › XPDL 2.1 of the plug-in's Export submenu (ExportActionGroup). */
public class ExportXpdlAction extends IdeExportAction {

    public ExportXpdlAction() {
        // The menu path this action is placed under in the Export submenu.
        super("Menu/File/Export/XPDL 2.1");
    }
}
