package app.ui;

/** File › Export › Diagrams as Image of the plug-in's Export submenu (ExportActionGroup). */
public class ExportDiagramsImageAction extends IdeExportAction {

    public ExportDiagramsImageAction() {
        // The menu path, slash-separated; its last segment is the label of the item.
        super("Menu/File/Export/Diagrams as Image");
    }
}
