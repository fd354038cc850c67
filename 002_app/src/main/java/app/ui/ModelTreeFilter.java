package app.ui;

/**
 * What a model tree (ModelTreeModel.setFilter) shows below its root element: model elements, not
 * the diagrams and the shapes and connectors on them (Export XML's diagrams have a tab of their
 * own). The root element is always shown.
 */
public class ModelTreeFilter {

    private final Object rootElement;

    public ModelTreeFilter(Object rootElement) {
        this.rootElement = rootElement;
    }

    public Object getRootElement() {
        return rootElement;
    }

    public boolean accepts(ModelElement2 element) {
        // The root passes even when it is a diagram; anything else that is a diagram or a diagram
        // element is hidden.
        return element == rootElement || !(element instanceof Diagram2) && !(element instanceof DiagramElement);
    }
}
