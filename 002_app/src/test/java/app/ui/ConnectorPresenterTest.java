package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** ConnectorPresenter shows a model relationship as a connector between the shapes of its ends. */
class ConnectorPresenterTest {

    @Test
    void aGeneralizationGetsAConnectorFromThePresentedShapeToTheShapeOfItsOtherEnd() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        final ModelElement2 order = repository.createElement("Class");
        ModelElement2 item = repository.createElement("Class");
        // The generalization runs from order to item.
        ModelBinding generalization = (ModelBinding) repository.createElement("Generalization");
        generalization.setFromModelElement(order);
        generalization.setToModelElement(item);
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        ActivityNode orderShape = (ActivityNode) diagram.createNode("Class");
        orderShape.setModelElement(order);
        ActivityNode itemShape = (ActivityNode) diagram.createNode("Class");
        itemShape.setModelElement(item);

        // The supplier gives the presented element, so the connector starts at that element's
        // shape.
        new ConnectorPresenter(() -> order, orderShape).createConnector(generalization);

        ControlFlowEdge[] connectors = diagram.getConnectors();
        assertEquals(1, connectors.length);
        assertSame(orderShape, connectors[0].getSourceNode());
        assertSame(itemShape, connectors[0].getTargetNode());
        assertSame(generalization, connectors[0].getModelElement());
        assertEquals("Generalization", connectors[0].getElementType());

        // a relationship to an element no shape presents gets no connector
        ModelBinding dependency = (ModelBinding) repository.createElement("Dependency");
        dependency.setFromModelElement(order);
        // This class has no shape on the diagram.
        dependency.setToModelElement(repository.createElement("Class"));
        new ConnectorPresenter(() -> order, orderShape).createConnector(dependency);
        assertEquals(1, diagram.getConnectors().length);
    }
}
