package app.ui;

/** File › Export › Active Diagram to Excel of the plug-in's Export submenu (ExportActionGroup). */
public class ExportDiagramExcelAction extends IdeExportAction {

    public ExportDiagramExcelAction() {
        // The menu path, slash-separated; its last segment is the label of the item.
        super("Menu/File/Export/Active Diagram to Excel");
    }
}
