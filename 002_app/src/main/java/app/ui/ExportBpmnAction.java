package app.ui;

/** File › Export › BPMN 2.0 of the plug-in's Export submenu (ExportActionGroup). */
public class ExportBpmnAction extends IdeExportAction {

    public ExportBpmnAction() {
        // The menu path, slash-separated; its last segment is the label of the item.
        super("Menu/File/Export/BPMN 2.0");
    }
}
