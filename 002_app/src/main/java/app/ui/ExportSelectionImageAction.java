package app.ui;

/** File › Export › Selection as Image of the plug-in's Export submenu (ExportActionGroup). */
public class ExportSelectionImageAction extends IdeExportAction {

    /**
     * The menu path this action is placed under in the Export submenu.
     */
    public ExportSelectionImageAction() {
        super("Menu/File/Export/Selection as Image");
    }
}
