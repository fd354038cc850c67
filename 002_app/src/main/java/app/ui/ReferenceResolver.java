package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A reader whose references are resolved once all elements are read (AssociationHandler); and
 * the finder of the diagrams a shape refers to (resolve): the sub-diagrams of its model element
 * that are in the model.
 */
public interface ReferenceResolver {

    /**
     * The diagrams of the type that the shape's model element has as sub-diagrams in the model;
     * a null type asks for business process diagrams. Null where there are none.
     */
    static ResolvedReference[] resolve(DiagramElement shape, ProjectModel model, String diagramType) {
        ModelElement2 element = shape.getModelElement();
        // A shape with no model element, or no model, gives null.
        if (element == null || model == null) {
            return null;
        }
        Diagram2[] diagrams = element.toSubDiagramArray();
        List found = new ArrayList();
        for (int i = 0; i < diagrams.length; i++) {
            // A null type selects by class (ProcessInfo) rather than by diagram type name.
            boolean wanted = diagramType == null ? diagrams[i] instanceof ProcessInfo
                    : diagramType.equals(diagrams[i].getDiagramType());
            // Sub-diagrams from another repository than the model's are left out.
            if (wanted && model.getModelRepository() == diagrams[i].getModelRepository()) {
                found.add(new ResolvedReference(shape, diagrams[i]));
            }
        }
        // Null rather than an empty array when nothing matches.
        return found.isEmpty() ? null : (ResolvedReference[]) found.toArray(new ResolvedReference[found.size()]);
    }
}
