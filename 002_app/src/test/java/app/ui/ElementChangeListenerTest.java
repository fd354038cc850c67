package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The change listener of an element controller keeps its list in step with the children of the model it follows. */
class ElementChangeListenerTest {

    @Test
    void addedChildrenAreListedAndFollowedAndRemovedOnesDropped() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 order = repository.createElement("Class");
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        final List<String> diagramChanges = new ArrayList<String>();
        // Records the name of each property change fired on the diagram, to show what the listener
        // tells it.
        diagram.addPropertyChangeListener(e -> diagramChanges.add(e.getPropertyName()));
        Controller controller = new Controller(new DiagramSource(null, diagram));
        // The listener is registered only on the order, so only the order's children are tracked.
        PropertyChangeListener listener = ElementController.createChangeListener(controller);
        order.addPropertyChangeListener(listener);

        ModelElement2 total = repository.createElement("Attribute");
        total.setName("total");
        // One addition lists the child, lays out once and fires one change on the diagram.
        order.addChild(total);
        assertEquals("[total]", controller.elements.toString());
        assertEquals("[relayout]", controller.calls.toString());
        assertEquals("[1DsCmc]", diagramChanges.toString());

        // a change of a listed child lays the list out again
        total.setName("sum");
        assertEquals("[relayout, relayout]", controller.calls.toString());

        // Removal drops the child, then repaints, clears the cache and routes the connectors, in
        // that order, and fires one change of a different kind.
        order.removeChild(total);
        assertEquals("[]", controller.elements.toString());
        assertEquals("[relayout, relayout, repaint, clearCache, route]", controller.calls.toString());
        assertEquals("[1DsCmc, 1DsCmc, 9RsMmSz]", diagramChanges.toString());
    }

    /** A controller that lists what it is told and records what it is asked to do. */
    private static final class Controller implements ElementController {
        /**
         * ElementActionList, since the listener updates the list that getElementActions returns.
         */
        final List<Object> elements = new ElementActionList();
        final List<String> calls = new ArrayList<String>();
        final DiagramSource diagram;

        Controller(DiagramSource diagram) {
            this.diagram = diagram;
        }

        public void showView() {
        }

        public ElementFilter getElementFilter() {
            // Accepts every element, so no child is kept out of the list.
            return e -> true;
        }

        public DiagramSource getDiagramSource() {
            return diagram;
        }

        public List getElementActions() {
            return elements;
        }

        public void relayout() {
            calls.add("relayout");
        }

        public SelectionModel getSelectionModel() {
            return new SelectionModel();
        }

        public void clearCache() {
            calls.add("clearCache");
        }

        public Router getConnectorRouter() {
            // Records a route call each time the listener asks the router to route.
            return () -> calls.add("route");
        }

        public void refreshConstraints() {
            calls.add("constraints");
        }

        public void attachStereotypes(MetaModelElement stereotypes) {
        }

        public void detachStereotypes(MetaModelElement stereotypes) {
        }

        public void repaint() {
            calls.add("repaint");
        }
    }
}
