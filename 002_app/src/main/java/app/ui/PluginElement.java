package app.ui;

import java.util.Set;

import com.vp.plugin.diagram.IDiagramElement;
import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IModelElement;

/**
 * A model element as the plug-in API shows it (ModelReference, PluginModelElement): a ModelAdapter
 * whose setters check first that the element may be changed (beforeModify), and which shows the
 * diagrams, shapes and elements it names as the plug-in API's own (wrap...), found in the project
 * the element stands in (findRoot).
 */
public abstract class PluginElement extends ModelAdapter implements IModelElement {

    /** Throws where the element may not be changed. */
    protected void beforeModify() {
        // Delegates to ensureEditable; setters call this before they change anything.
        ensureEditable();
    }

    protected IDiagramUIModel wrapDiagram(Diagram2 diagram) {
        // Null in, null out.
        return diagram == null ? null : DiagramUIModelAdapter.of(diagram);
    }

    protected IDiagramElement wrapShape(DiagramElement shape) {
        // Null in, null out.
        return shape == null ? null : DiagramElementUIModel.of(shape);
    }

    protected IModelElement wrapModel(ModelElement2 element) {
        return PluginReportElement.of(element);
    }

    /**
     * The root of the project the element stands in: its owners up to the top (each once: the
     * set keeps those passed), then that one's project root.
     */
    protected ProjectModel findRoot(ModelElement2 element, Set visited) {
        ModelElement2 top = element;
        // The walk stops at an element with no parent, or at one already in visited, so a cycle of
        // owners cannot loop forever. The caller's set is filled with the elements passed.
        while (top.getParent() != null && visited.add(top)) {
            top = top.getParent();
        }
        // A top that is itself the project model is returned as it is, without a repository
        // lookup.
        if (top instanceof ProjectModel) {
            return (ProjectModel) top;
        }
        ModelRepository2 repository = top.getModelRepository();
        // An element whose top has no repository belongs to no project, so no root can be given.
        if (repository == null) {
            throw new IllegalStateException("The model element " + element.getId() + " is in no project");
        }
        return repository.getRoot();
    }
}
