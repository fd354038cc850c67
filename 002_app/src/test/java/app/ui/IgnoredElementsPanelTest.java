package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Iterator;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

/** The ignored elements panel lists a diagram's elements with their ignore tick and follows the diagram's selection while linked. */
class IgnoredElementsPanelTest {

    @Test
    void theDiagramsElementsAreListedTickedIntoTheIgnoredListAndLinkedWithTheDiagram() throws Exception {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        ModelElement2 order = repository.createElement("Class");
        order.setName("Order");
        ModelElement2 item = repository.createElement("Class");
        item.setName("Item");
        ActivityNode orderShape = (ActivityNode) diagram.createNode("Class");
        orderShape.setModelElement(order);
        ActivityNode itemShape = (ActivityNode) diagram.createNode("Class");
        itemShape.setModelElement(item);
        ((ActivityNode) diagram.createNode("Class")).setModelElement(order);
        AppOptions options = AppContext.getInstance().getOptions();
        // Linking is off while the table is built and ticked, so that changes to the table
        // selection do not move the diagram selection yet.
        options.setLinkWithDiagram(false);

        IgnoredElementsPanel panel = new IgnoredElementsPanel(diagram);
        JTable table = IgnoredElementsPanel.tableOf(panel);
        assertEquals(2, table.getRowCount(), "each element once, though two shapes show Order");
        // Order is row 0 and Item row 1; column 1 holds the name and column 3 the ignore tick.
        assertEquals("Order", table.getValueAt(0, 1));

        // the tick puts the element on the project's ignored list
        table.setValueAt(Boolean.TRUE, 1, 3);
        // The stored list is the ignored element's id followed by a newline.
        assertEquals(item.getId() + "\n", new String(IgnoredElementsStore.load(project)));
        assertEquals(Boolean.TRUE, table.getValueAt(1, 3));

        // removable elements leave the ignored list
        Iterator removable = panel.collectRemovableElements();
        assertTrue(removable.hasNext());
        assertEquals("", new String(IgnoredElementsStore.load(project)));

        // linked with the diagram, a row selects its shape and a shape selects its row
        options.setLinkWithDiagram(true);
        table.getSelectionModel().setSelectionInterval(1, 1);
        assertSame(itemShape, diagram.getSelection().getSelectedElements().get(0));
        // The selection is also marked changed so that the panel follows it and selects Order's
        // row, row 0.
        diagram.getSelection().select(orderShape, false);
        diagram.getSelection().setChanged(true);
        assertEquals(0, table.getSelectedRow());

        options.setLinkWithDiagram(false);
        // After dispose, with linking off, choosing row 1 leaves Order's shape selected.
        panel.dispose();
        table.getSelectionModel().setSelectionInterval(1, 1);
        assertSame(orderShape, diagram.getSelection().getSelectedElements().get(0));
        // A diagram with no shapes gives null, not an empty collection.
        assertNull(new IgnoredElementsPanel(repository.createDiagram("ClassDiagram")).collectElements());
        assertFalse(panel.supportsLinking());
    }
}
