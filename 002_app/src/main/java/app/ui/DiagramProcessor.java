package app.ui;

import com.vp.plugin.diagram.IDiagramElement;
import com.vp.plugin.diagram.IDiagramUIModel;

/**
 * Processes a diagram through its UI model: the diagram and each of its elements go into the
 * context.
 */
public class DiagramProcessor {

    public void process(IDiagramUIModel diagram, ProcessContext context) {
        // The diagram goes in before any of its elements, so the context sees it first.
        context.addDiagram(diagram);
        IDiagramElement[] elements = diagram.toDiagramElementArray(null);
        for (int i = 0; i < elements.length; i++) {
            context.addElement(elements[i]);
        }
    }
}
