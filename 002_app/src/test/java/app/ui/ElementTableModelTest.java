package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * ElementTableModel (draft, s6 modele: waits on ElementAdapter): the rows of a table of use cases
 * show their names; a name typed in a cell renames the element in one undo step, and undo puts
 * the old name back.
 */
class ElementTableModelTest {

    @Test
    void aNameTypedInACellRenamesTheElementUndoably() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 order = repository.createElement("UseCase");
        order.setName("Order");
        ModelElement2 pay = repository.createElement("UseCase");
        pay.setName("Pay");

        EditSupport edits = new EditSupport();
        ModelContext4 session = new ModelContext4(project, "UseCase", null, edits, new ColumnHandler());
        ElementTableModel model = new ElementTableModel(session, edits);
        ElementTableView view = new ElementTableView(model);
        model.setupColumns(new TableColumnInfo[] {new TableColumnInfo(0, "name", 120)}, view, view);
        model.loadRows(new ColumnSpec[] {new ColumnSpec(order, "UseCase"), new ColumnSpec(pay, "UseCase")}, "test", view);

        assertEquals(2, model.getRowCount());
        assertEquals("Order", model.getValueAt(0, 0));

        model.setValueAt("Checkout", 0, 0);
        assertEquals("Checkout", order.getName());
        ChangeRecorder.current().undo();
        assertEquals("Order", order.getName());
    }
}
