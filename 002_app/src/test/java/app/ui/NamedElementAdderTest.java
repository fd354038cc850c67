package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** NamedElementAdder deletes the shapes it names, by id or by element name, when a snapshot is taken. */
class NamedElementAdderTest {

    @Test
    void theNamedShapesOfTheDiagramAreDeletedAndUnknownNamesSkipped() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        ModelElement2 order = repository.createElement("Class");
        order.setName("Order");
        ActivityNode orderShape = (ActivityNode) diagram.createNode("Class");
        orderShape.setModelElement(order);
        ActivityNode other = (ActivityNode) diagram.createNode("Class");

        final List<kjr> deleted = new ArrayList<kjr>();
        ModelSnapshot snapshot = new ModelSnapshot(project, false, null, null, false, false);
        // "Order" matches by element name, "Nothing" matches no shape and is skipped, and the
        // other shape is named by id.
        snapshot.addListener(new NamedElementAdder(diagram, deleted::add,
                new String[] {"Order", "Nothing", other.getId()}));
        // A null name list deletes nothing.
        snapshot.addListener(new NamedElementAdder(diagram, deleted::add, null));
        snapshot.notifyListeners(null);

        assertEquals(2, deleted.size());
        // Shapes are deleted in the order their names are listed.
        assertSame(orderShape, deleted.get(0));
        assertSame(other, deleted.get(1));
    }
}
