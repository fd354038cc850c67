package app.ui;

/** File › Export › XML of the plug-in's Export submenu (ExportActionGroup). */
public class ExportXmlAction extends IdeExportAction {

    public ExportXmlAction() {
        // The menu path this action is placed under in the Export submenu.
        super("Menu/File/Export/XML");
    }
}
