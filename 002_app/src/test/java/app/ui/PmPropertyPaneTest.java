package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.junit.jupiter.api.Test;

/**
 * An element's PM properties (pmStatus, pmPriority, ...) are rows of its type's schema, which the
 * Properties pane shows unfiltered: the Pm Status row chooses one of the project's PM statuses
 * (PMStatus elements, here made as the plug-in API makes them) from its drop-down, as one undo step.
 */
class PmPropertyPaneTest {

    @Test
    void aPmStatusIsChosenInThePropertiesPane() throws Exception {
        final ProjectFrame frame = startFrame();
        final PropertiesPane pane = frame.getPropertiesPane();
        final ModelElement2[] elements = new ModelElement2[2];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramEditor editor = frame.getActiveEditor();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                elements[0] = repository.createElement("PMStatus");
                elements[0].setName("Open");
                elements[1] = repository.createElement("Class");
                elements[1].setName("Order");
                DiagramElement shape = editor.getDiagram().createNode("Class");
                shape.setModelElement(elements[1]);
                shape.setBounds(20, 20, 100, 60);
                ((DiagramPanelBase) editor.getView().getDiagramPane()).selectDiagramElements(new DiagramElement[] {shape});
            }
        });
        // A second task on the event thread, so the table is read only after the first task,
        // including the selection, has finished.
        onEdt(new Runnable() {
            public void run() {
                JTable table = pane.getTable();
                int row = rowOf(table, "Pm Status");
                // rowOf gives -1 for a missing row, so a failing lookup fails here rather than at
                // editCellAt.
                assertTrue(row > 0);
                assertTrue(rowOf(table, "Pm Priority") > 0);
                JMenuItem open = null;
                for (Component item : dropdown(table, row)) {
                    // Matched on the leading name only, so any text after the status name does not
                    // matter.
                    if (((JMenuItem) item).getText().startsWith("Open")) {
                        open = (JMenuItem) item;
                    }
                }
                // With no "Open" item, open stays null and this throws.
                open.doClick();
                assertSame(elements[0], elements[1].getModelPropertyAsMetaModelElement("pmStatus"));
                // One click is a single undo step named after the row.
                assertEquals("Undo Pm Status", ChangeRecorder.current().getUndoPresentationName());
                ChangeRecorder.current().undo();
                // Undo restores the earlier unset value, null, not some other status.
                assertNull(elements[1].getModelPropertyAsMetaModelElement("pmStatus"));
                // Closed so that the next test on the frame starts without this project.
                frame.getCommands().closeProject();
            }
        });
    }

    @Test
    void aPmDropDownOffersTheElementsOfItsTypeOnly() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramEditor editor = frame.getActiveEditor();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                // A Class named Customer sits beside the priority, so the list shows whether only
                // PMPriority elements are offered.
                repository.createElement("PMPriority").setName("High");
                repository.createElement("Class").setName("Customer");
                DiagramElement shape = editor.getDiagram().createNode("Class");
                shape.setModelElement(repository.createElement("Class"));
                shape.getModelElement().setName("Order");
                ((DiagramPanelBase) editor.getView().getDiagramPane()).selectDiagramElements(new DiagramElement[] {shape});
            }
        });
        onEdt(new Runnable() {
            public void run() {
                JTable table = frame.getPropertiesPane().getTable();
                java.util.List<String> offered = new java.util.ArrayList<String>();
                for (Component item : dropdown(table, rowOf(table, "Pm Priority"))) {
                    offered.add(((JMenuItem) item).getText());
                }
                // The popup is closed and editing is cancelled before the assertion, so a failure
                // leaves neither open for a later test.
                MenuSelectionManager.defaultManager().clearSelectedPath();
                table.getCellEditor().cancelCellEditing();
                assertEquals(java.util.Arrays.asList("<none>", "High"), offered);
                frame.getCommands().closeProject();
            }
        });
    }

    /** The items of the drop-down of the row's value cell. */
    private static Component[] dropdown(JTable table, int row) {
        // Column 1 is the value cell. editCellAt returns false when the cell can't be edited.
        assertTrue(table.editCellAt(row, 1));
        ((PropertyValueEditor) table.getCellEditor()).dropdownButton.doClick();
        // The drop-down button opens a popup, which is first on the selected menu path while it
        // shows.
        MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
        return ((JPopupMenu) path[0]).getComponents();
    }

    private static int rowOf(JTable table, String name) {
        for (int i = 0; i < table.getRowCount(); i++) {
            if (name.equals(table.getValueAt(i, 0))) {
                return i;
            }
        }
        return -1;
    }
}
