package app.ui;

import java.awt.Component;

/** The list of the models of the type. */
public class ModelViewFactory {

    public static Component create(ProjectController controller, Archive archive, String type, boolean editable) {
        // In this call editable comes before type, unlike in create's own parameters; the last two
        // arguments are left null.
        return ModelListPanelFactory.create(controller, archive, editable, type, null, null);
    }
}
