package app.ui;

import java.awt.Component;

/** The list of the project's interaction lifelines. */
public class LifeLinesViewFactory {

    public static Component create(ProjectController controller, Archive archive, boolean editable) {
        // Lists only the model elements of the InteractionLifeLine type.
        return ModelListPanelFactory.create(controller, archive, editable, "InteractionLifeLine", null, null);
    }
}
