package app.ui;

/** File › Export › Default Diagram Element Formats of the plug-in's Export submenu (ExportActionGroup). */
public class ExportDefaultFormatsAction extends IdeExportAction {

    public ExportDefaultFormatsAction() {
        // The menu path, slash-separated; its last segment is the label of the item.
        super("Menu/File/Export/Default Diagram Element Formats");
    }
}
