package app.ui;

/** File › Export › Project of the plug-in's Export submenu (ExportActionGroup). */
public class ExportProjectAction extends IdeExportAction {

    public ExportProjectAction() {
        // The menu path this action is placed under in the Export submenu.
        super("Menu/File/Export/Project");
    }
}
