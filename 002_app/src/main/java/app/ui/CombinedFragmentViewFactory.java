package app.ui;

import java.awt.Component;

/** The list of the owners the relation names (combined fragments) that hold its child type. */
public class CombinedFragmentViewFactory {

    public static Component create(ProjectController controller, Archive archive, boolean editable, TypeRelation relation, ActionInfo action) {
        // Lists elements of the relation's owner type, not its child type.
        return ModelListPanelFactory.create(controller, archive, editable, relation.ownerType, relation, action);
    }
}
