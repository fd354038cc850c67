package app.ui;

/** File › Export › Use Case Model to MS Word of the plug-in's Export submenu (ExportActionGroup). */
public class ExportUseCaseWordAction extends IdeExportAction {

    public ExportUseCaseWordAction() {
        // The menu path this action is placed under in the Export submenu.
        super("Menu/File/Export/Use Case Model to MS Word");
    }
}
