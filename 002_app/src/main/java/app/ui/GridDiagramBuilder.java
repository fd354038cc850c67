package app.ui;

import com.vp.plugin.diagram.IDiagramUIModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a requirement grid on a diagram (RequirementGridDiagramAction): the rows are the
 * project's requirements, in the project's order, kept with the diagram under the grid's label.
 */
public class GridDiagramBuilder {

    /** Builds the grid of the context's project on the diagram under the label; a diagram the build does not hold is left alone. */
    public void build(IDiagramUIModel diagram, ProjectContext projectContext, String label) {
        // Only an adapter diagram has a model to hold the rows. Any other diagram, or no project
        // context, returns silently.
        if (!(diagram instanceof DiagramUIModelAdapter) || projectContext == null) {
            return;
        }
        // The list is stored even when the project has no requirements.
        List<ModelElement2> rows = new ArrayList<ModelElement2>();
        Iterator it = projectContext.getProject().modelElementIterator("Requirement");
        while (it.hasNext()) {
            Object element = it.next();
            // The iterator may yield other objects; only model elements become rows.
            if (element instanceof ModelElement2) {
                rows.add((ModelElement2) element);
            }
        }
        ((DiagramUIModelAdapter) diagram).getModel().putProperty(label, rows);
    }
}
