package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The model tree's element menu: Open Specification... shows the element's properties; a name
 * typed there renames the element as one undo step, which the toolbar's Undo offers at once.
 */
class ElementSpecificationTest {

    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    @Test
    void theSpecificationShowsThePropertiesAndTakesANewName() throws Exception {
        // One-element arrays carry values out of the anonymous Runnables, which can capture only
        // final locals.
        final ModelElement2[] element = new ModelElement2[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                element[0] = frame.getCurrentProject().getModelRepository().createElement("Class");
                element[0].setName("Order");
            }
        });
        final JDialog dialog = openSpecification(frame, element[0]);
        assertEquals("Order Specification", dialog.getTitle());
        final JTable table = ToolbarActionTest.find(dialog.getContentPane(), JTable.class);
        final int[] nameRow = {-1};
        onEdt(new Runnable() {
            public void run() {
                nameRow[0] = PropertiesPaneTest.rowOf(table, "Name");
            }
        });
        assertTrue(nameRow[0] >= 0);
        assertEquals("Order", table.getValueAt(nameRow[0], 1));
        // The label column can't be edited; only the value column takes input.
        assertFalse(table.isCellEditable(nameRow[0], 0));
        onEdt(new Runnable() {
            public void run() {
                // Setting the cell renames the element at once, with no separate apply step.
                table.setValueAt("Customer", nameRow[0], 1);
            }
        });
        // The toolbar's Undo button must already be enabled at the next check.
        assertEquals("Customer", element[0].getName());
        // The toolbar's Undo follows the step at once, with no menu opened.
        assertTrue(ToolbarActionTest.find(frame.getContentPane(), UndoButton.class).isEnabled());
        onEdt(new Runnable() {
            public void run() {
                // One undo reverts the whole rename, since it was recorded as one step.
                ChangeRecorder.current().undo();
                ToolbarActionTest.buttonIn(dialog.getContentPane(), "Close").doClick();
            }
        });
        assertEquals("Order", element[0].getName());
        assertFalse(dialog.isShowing());
    }

    @Test
    void theDocumentationRowShowsAndTakesTheText() throws Exception {
        final ModelElement2[] element = new ModelElement2[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                element[0] = frame.getCurrentProject().getModelRepository().createElement("Class");
                element[0].setName("Order");
            }
        });
        final JDialog dialog = openSpecification(frame, element[0]);
        final JTable table = ToolbarActionTest.find(dialog.getContentPane(), JTable.class);
        onEdt(new Runnable() {
            public void run() {
                int row = PropertiesPaneTest.rowOf(table, "Documentation");
                // An element with no documentation shows an empty string in the row, not null.
                assertEquals("", table.getValueAt(row, 1));
                table.setValueAt("A buyer", row, 1);
                assertEquals("A buyer", element[0].getDocumentation());
                // After the edit, the row reads its value back from the element.
                assertEquals("A buyer", table.getValueAt(row, 1));
                ChangeRecorder.current().undo();
                assertEquals("", element[0].getDocumentation());
                dialog.dispose();
            }
        });
    }

    @Test
    void aClassSpecificationFitsItsAttributesAndNamesTheElementsOfItsLists() throws Exception {
        final ModelElement2[] element = new ModelElement2[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                element[0] = repository.createElement("Class");
                element[0].setName("Order");
                element[0].createChild("Attribute", "id");
                ModelElement2 association = repository.createElement("Association");
                association.setName("places");
                // The association refers to the class through its to property and is not a child
                // of it, yet its name still shows in the specification's lists.
                association.setModelPropertyAsMetaModelElement("to", element[0]);
            }
        });
        final JDialog dialog = openSpecification(frame, element[0]);
        final EntryTablePanel attributes = ToolbarActionTest.find(dialog.getContentPane(), EntryTablePanel.class);
        final JTable table = ToolbarActionTest.find(dialog.getContentPane(), JTable.class);
        onEdt(new Runnable() {
            public void run() {
                // The attribute table's viewport is at least three rows tall, even with one
                // attribute.
                assertTrue(attributes.table.getParent().getHeight() >= 3 * attributes.table.getRowHeight());
                java.util.List<Object> values = new java.util.ArrayList<Object>();
                // Only the value column is gathered.
                for (int row = 0; row < table.getRowCount(); row++) {
                    values.add(table.getValueAt(row, 1));
                }
                assertTrue(values.contains("places"), values.toString());
                dialog.dispose();
            }
        });
    }

    /** Opens the element's specification through Open Specification... on its menu in the model tree. */
    static JDialog openSpecification(final ProjectFrame frame, final ModelElement2 element) throws Exception {
        final JMenuItem[] item = new JMenuItem[1];
        onEdt(new Runnable() {
            public void run() {
                frame.refreshModelTree();
                TreeNodeItem node = (TreeNodeItem) frame.getTreePanel().pathOf(element).getLastPathComponent();
                JPopupMenu menu = new TreePopupMenu(frame.getTreePanel(), node);
                // The item is found by its text, not its position; if several items match, the
                // last one wins.
                for (int i = 0; i < menu.getComponentCount(); i++) {
                    if (menu.getComponent(i) instanceof JMenuItem
                            && "Open Specification...".equals(((JMenuItem) menu.getComponent(i)).getText())) {
                        item[0] = (JMenuItem) menu.getComponent(i);
                    }
                }
            }
        });
        // The click is posted rather than waited on, so this thread is free to wait for the dialog
        // even if the click does not return while it is open.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                item[0].doClick();
            }
        });
        return showingDialog();
    }
}
