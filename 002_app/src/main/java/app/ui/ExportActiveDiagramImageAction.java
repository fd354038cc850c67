package app.ui;

/** File › Export › Active Diagram as Image of the plug-in's Export submenu (ExportActionGroup). */
public class ExportActiveDiagramImageAction extends IdeExportAction {

    public ExportActiveDiagramImageAction() {
        // The menu path, slash-separated; its last segment is the label of the item.
        super("Menu/File/Export/Active Diagram as Image");
    }
}
