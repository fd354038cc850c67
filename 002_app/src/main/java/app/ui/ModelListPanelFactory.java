package app.ui;

import java.awt.Component;

/** The list of the models of a type the filter accepts (null: all), with the action's button. */
public class ModelListPanelFactory {

    public static Component create(ProjectController controller, Archive archive, boolean editable, String type, ModelNodeFilter filter, ActionInfo action) {
        // A panel that cannot be edited gets no action, so no button. Only models under "model/"
        // are scanned.
        return new ModelNodeListPanel(controller, type, ModelScan.find(archive, "model/", type, filter), editable ? action : null);
    }
}
