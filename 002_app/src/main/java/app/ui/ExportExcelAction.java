package app.ui;

/** File › Export › Excel of the plug-in's Export submenu (ExportActionGroup). */
public class ExportExcelAction extends IdeExportAction {

    public ExportExcelAction() {
        // The menu path this action is placed under in the Export submenu.
        super("Menu/File/Export/Excel");
    }
}
