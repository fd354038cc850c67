package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Model queries shared by the checks and editors.
 */
public final class ModelUtil {

    private static final ModelUtil INSTANCE = new ModelUtil();

    private ModelUtil() {
    }

    /** The one instance, for callers that ask the element's attributes through it (ListEditorPanel). */
    public static ModelUtil getInstance() {
        return INSTANCE;
    }

    /** The value of the element's attribute (its model property of the name), or null where it has none. */
    public Object getAttributeValue(ModelElement2 element, String attributeName) {
        ModelProperty property = element == null || attributeName == null ? null : element.getModelPropertyByName(attributeName);
        return property == null ? null : property.getValue();
    }

    /**
     * The association ends that the element sees: of each association it takes part in, the end
     * at the other side, whose name is the element's role name for it. Never null.
     */
    public static RelationshipEnd2[] getRelationshipEnds(ModelElement2 element) {
        List ends = new ArrayList();
        addEnds(ends, element.toFromRelationshipArray(), true);
        addEnds(ends, element.toToRelationshipArray(), false);
        return (RelationshipEnd2[]) ends.toArray(new RelationshipEnd2[ends.size()]);
    }

    private static void addEnds(List ends, ModelBinding[] relationships, boolean fromSide) {
        for (int i = 0; i < relationships.length; i++) {
            if (relationships[i] instanceof ActorNode) {
                ActorNode association = (ActorNode) relationships[i];
                RelationshipEnd2 end = fromSide ? association.getTo() : association.getFrom();
                if (end != null) {
                    ends.add(end);
                }
            }
        }
    }

    /**
     * Shows the element in the main window: a diagram in its tab; another element, where asked,
     * selected in the model tree. The model is the element whose editor asks (it may be null).
     */
    public static void navigateTo(Object model, ModelElement2 element, boolean select) {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        if (frame == null || element == null) {
            return;
        }
        if (element instanceof Diagram2) {
            frame.showDiagram((Diagram2) element);
        } else if (select) {
            frame.refreshModelTree();
            frame.selectInModelTree(element);
        }
    }

    /** The selection of an editor that edits the element: the element itself. */
    public static ModelSelection getSelection(ModelElement2 edited, boolean modelOnly) {
        return new ModelSelection(edited);
    }

    /** Makes the element the editor's selection and selects it in the program's model tree. */
    public static void select(ModelElement2 edited, ModelSelection selection, ModelElement2 element) {
        selection.element = element;
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        if (frame != null) {
            frame.refreshModelTree();
            frame.selectInModelTree(element);
        }
    }
}
