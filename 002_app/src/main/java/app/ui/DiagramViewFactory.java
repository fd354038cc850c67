package app.ui;

import java.awt.Component;

/** The list of the diagrams (and their shapes) of the type, from the archive's diagram files. */
public class DiagramViewFactory {

    public static Component create(ProjectController controller, Archive archive, String type, boolean editable) {
        // Only the archive's entries under "diagram/" are scanned, and only for diagrams of the
        // type.
        return new ModelNodeListPanel(controller, type, ModelScan.find(archive, "diagram/", type, null), null);
    }
}
