package v;

import app.ui.DiagramElement;
import app.ui.ModelElement2;

/** The shape a flow-of-events row became on a diagram, and its model element. */
public class DiagramLink {

    private final DiagramElement diagramElement;
    private final ModelElement2 element;

    /**
     * Both are kept as given; neither is checked.
     */
    public DiagramLink(DiagramElement diagramElement, ModelElement2 element) {
        this.diagramElement = diagramElement;
        this.element = element;
    }

    public DiagramElement getDiagramElement() {
        return diagramElement;
    }

    public ModelElement2 getElement() {
        return element;
    }
}
