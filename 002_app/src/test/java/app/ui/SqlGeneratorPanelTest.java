package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Types;

import org.junit.jupiter.api.Test;

/**
 * The ORM detail's SQL panel (SqlGeneratorPanel): its Generate SQL link writes the table's
 * statement, values as parameters, once the project has a database connection setting and the
 * table a column; the check box shows the link, and the text is then modified.
 */
class SqlGeneratorPanelTest {

    @Test
    void theGenerateSqlLinkWritesTheTablesInsertStatement() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        final DbTable table = (DbTable) repository.createElement("DBTable");
        table.setName("ORDERS");
        DbColumn id = (DbColumn) table.createChild("DBColumn", "ID");
        id.setSqlType(Types.INTEGER);
        id.setPrimaryKey(true);
        ((DbColumn) table.createChild("DBColumn", "TOTAL")).setSqlType(Types.DOUBLE);
        // No model type is an ORM detail: the detail here is an element whose
        // "tableModel" is the table.
        ModelElement2 detail = new GenericModelElement(table.getElementType()) {
            public ModelElement2 getModelPropertyAsMetaModelElement(String key) {
                return "tableModel".equals(key) ? table : super.getModelPropertyAsMetaModelElement(key);
            }
        };
        // Without a connection setting the link writes nothing. A name alone is enough here.
        project.getConnectionSettings(true).add("default");

        // The host names the insertSQL property, and the statement written for it is an INSERT.
        SqlGeneratorPanel panel = new SqlGeneratorPanel(new PropertyEditorHost() {
            public String getPropertyName() {
                return "insertSQL";
            }

            public String getPropertyLabel() {
                return "Insert SQL";
            }
        }, repository, detail);
        // The link stays hidden until the check box is selected.
        assertFalse(panel.sqlButton.isVisible());
        panel.checkBox.setSelected(true);
        assertTrue(panel.sqlButton.isVisible());
        // The link reacts through its mouse listeners, so a single click (count 1) at (1, 1) is
        // handed to each of them directly.
        for (MouseListener listener : panel.sqlButton.getMouseListeners()) {
            listener.mouseClicked(new MouseEvent(panel.sqlButton, MouseEvent.MOUSE_CLICKED, 0L, 0, 1, 1, 1, false));
        }
        // Every column gets a ? placeholder, in creation order: ID, then TOTAL.
        assertEquals("INSERT INTO ORDERS (ID, TOTAL) VALUES (?, ?)", panel.sqlArea.getText());
        assertTrue(panel.isModified());
        // ID is the primary key, so it alone forms the WHERE clause.
        assertEquals("DELETE FROM ORDERS WHERE ID = ?", project.getOrmConfig().getShortName(table));
    }
}
