/*
 * Builds grid diagrams through DiagramFactory and checks their element table. Only use cases
 * become rows. A name typed in a cell reaches the use case and ChangeRecorder undoes it. A moved
 * column rewrites the session's property order as one undoable step. Names sort by their numeric
 * part. Each test creates its own Project2 and elements before the GridDiagram, then reaches the
 * pane through the editor's context.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

/**
 * A grid diagram (File > New Diagram > Use Case Grid, off in this edition: the test begins behind
 * the edition check) shows the project's use cases as an element table (ElementTableModel over
 * ElementAdapter rows). A name typed in a cell renames the use case, one undo step; a column moved
 * to another place is a ColumnLayoutChange, which undo takes back.
 */
class GridDiagramPaneTest {

    @Test
    void theGridListsTheUseCasesAndRenamesOneUndoably() {
        // The New Use Case Grid action must report itself disabled, yet the pane below is still
        // built directly through the factory.
        assertFalse(new NewUseCaseGridAction().isEnabled());
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 order = repository.createElement("UseCase");
        order.setName("Order");
        ModelElement2 pay = repository.createElement("UseCase");
        pay.setName("Pay");
        // The Actor shows that only UseCase elements become rows: three elements exist but the row
        // count checked below is 2.
        repository.createElement("Actor").setName("Clerk");
        Diagram2 diagram = repository.createDiagram("GridDiagram");

        // The grid pane is only reachable through the editor's context, which is why the editor is
        // cast to DiagramEditorBase.
        DiagramEditor editor = DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, true);
        GridDiagramPane grid = ((DiagramEditorBase) editor).getContext().getGridPane();
        assertNotNull(grid);
        ElementTableModel table = grid.getTableModel();
        assertEquals(2, table.getRowCount());
        assertEquals("Order", table.getValueAt(0, 0));
        assertEquals("Pay", table.getValueAt(1, 0));

        // The edit is checked through order.getNickname(), not getName(), and the same cell then
        // reads back the new text.
        table.setValueAt("Checkout", 0, 0);
        assertEquals("Checkout", order.getNickname());
        assertEquals("Checkout", table.getValueAt(0, 0));
        // A single undo brings back "Order", so the cell edit was recorded as exactly one step.
        ChangeRecorder.current().undo();
        assertEquals("Order", table.getValueAt(0, 0));
    }

    @Test
    void aMovedColumnIsOneUndoStep() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 order = repository.createElement("UseCase");
        order.setName("Order");
        order.setModelPropertyAsString("documentation", "Takes an order");
        Diagram2 diagram = repository.createDiagram("GridDiagram");
        GridDiagramPane grid = ((DiagramEditorBase) DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(),
                null, true)).getContext().getGridPane();

        // Moving view column 1 to 0 changes only the Swing column model. recordColumnOrder must
        // follow to copy that order into the session settings, after which the table model's
        // column 0 reads documentation.
        grid.getTable().getColumnModel().moveColumn(1, 0);
        grid.recordColumnOrder();
        assertArrayEquals(new String[] {"documentation", "name"}, grid.getSession().getSettings().getPropertyNames());
        assertEquals("Takes an order", grid.getTableModel().getValueAt(0, 0));
        assertEquals("Order", grid.getTableModel().getValueAt(0, 1));

        // Undo restores the name-then-documentation order and the model's columns with it; redo
        // moves name back to index 1.
        ChangeRecorder.current().undo();
        assertArrayEquals(new String[] {"name", "documentation"}, grid.getSession().getSettings().getPropertyNames());
        assertEquals("Order", grid.getTableModel().getValueAt(0, 0));
        ChangeRecorder.current().redo();
        assertEquals("Order", grid.getTableModel().getValueAt(0, 1));
    }

    @Test
    void namesSortByTheNumberAfterABlank() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        // Both use cases start unnamed; their names are given through the table below.
        repository.createElement("UseCase");
        repository.createElement("UseCase");
        Diagram2 diagram = repository.createDiagram("GridDiagram");
        ElementTableModel table = ((DiagramEditorBase) DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(),
                null, true)).getContext().getGridPane().getTableModel();
        // With "Step 10" in row 0 and "Step 2" in row 1, a plain text sort would keep "Step 10"
        // first because '1' precedes '2'. The sort must compare 10 with 2 and move "Step 2" to the
        // top.
        table.setValueAt("Step 10", 0, 0);
        table.setValueAt("Step 2", 1, 0);

        // One sort column, the table's first, applied with index 0 and true; the assertions show
        // the resulting order is ascending.
        table.applySortColumns(new SortColumn[] {new SortColumn(table.getColumns()[0], 0, true)});
        assertEquals("Step 2", table.getValueAt(0, 0));
        assertEquals("Step 10", table.getValueAt(1, 0));
    }
}
