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
 * A property whose value is an element (a signal event's Signal) is chosen in the Properties pane
 * from the drop-down list of the project's elements, as one undo step; <none> clears it.
 */
class PropertyValueEditorTest {

    @Test
    void anElementIsChosenFromTheDropDownOfItsCell() throws Exception {
        final ProjectFrame frame = startFrame();
        final PropertiesPane pane = frame.getPropertiesPane();
        // This is an array so the anonymous tasks can set the elements and later tasks can read
        // them.
        final ModelElement2[] elements = new ModelElement2[2];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramEditor editor = frame.getActiveEditor();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                elements[0] = repository.createElement("Signal");
                elements[0].setName("Alarm");
                elements[1] = repository.createElement("SignalEvent");
                elements[1].setName("whenAlarm");
                DiagramElement shape = editor.getDiagram().createNode("Class");
                shape.setModelElement(elements[1]);
                shape.setBounds(20, 20, 100, 60);
                ((DiagramPanelBase) editor.getView().getDiagramPane()).selectDiagramElements(new DiagramElement[] {shape});
            }
        });
        onEdt(new Runnable() {
            public void run() {
                choose(pane.getTable(), "Alarm");
                assertSame(elements[0], elements[1].getModelPropertyAsMetaModelElement("signal"));
                assertEquals("Undo Signal", ChangeRecorder.current().getUndoPresentationName());
                // The cell shows the element chosen beside its drop-down button.
                JTable table = pane.getTable();
                int row = rowOf(table);
                Component cell = table.prepareRenderer(table.getCellRenderer(row, 1), row, 1);
                assertTrue(((ValueCellRenderer) cell).getComponentCount() == 2);
                assertTrue(labelText((java.awt.Container) cell).startsWith("Alarm"));
                choose(pane.getTable(), "<none>");
                assertNull(elements[1].getModelPropertyAsMetaModelElement("signal"));
                ChangeRecorder.current().undo();
                assertSame(elements[0], elements[1].getModelPropertyAsMetaModelElement("signal"));
            }
        });
    }

    /** The specification dialog (the model tree's Open Specification...) chooses it the same way. */
    @Test
    void anElementIsChosenInTheSpecificationDialog() throws Exception {
        final ProjectFrame frame = startFrame();
        final ModelElement2[] elements = new ModelElement2[2];
        final JMenuItem[] item = new JMenuItem[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                elements[0] = repository.createElement("Signal");
                elements[0].setName("Alarm");
                elements[1] = repository.createElement("SignalEvent");
                elements[1].setName("whenAlarm");
                // The tree is refreshed so that pathOf finds the element created just before.
                frame.refreshModelTree();
                TreeNodeItem node = (TreeNodeItem) frame.getTreePanel().pathOf(elements[1]).getLastPathComponent();
                // The popup is built but never shown; its Open Specification... item is found by
                // its text.
                for (Component c : new TreePopupMenu(frame.getTreePanel(), node).getComponents()) {
                    if (c instanceof JMenuItem && "Open Specification...".equals(((JMenuItem) c).getText())) {
                        item[0] = (JMenuItem) c;
                    }
                }
            }
        });
        // The click is posted and not waited for, so this thread can wait for the specification
        // dialog while it shows.
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                item[0].doClick();
            }
        });
        final javax.swing.JDialog dialog = ApplicationLauncherTest.showingDialog();
        onEdt(new Runnable() {
            public void run() {
                // The dialog's property table uses the same editor, so the same helper chooses the
                // value there.
                choose(ToolbarActionTest.find(dialog.getContentPane(), JTable.class), "Alarm");
                assertSame(elements[0], elements[1].getModelPropertyAsMetaModelElement("signal"));
                assertEquals("Undo Signal", ChangeRecorder.current().getUndoPresentationName());
                ToolbarActionTest.buttonIn(dialog.getContentPane(), "Close").doClick();
            }
        });
    }

    /**
     * Returns the row labelled Signal, or -1 if there is none. editCellAt(-1, 1) returns false, so
     * choose then fails its first assertion.
     */
    private static int rowOf(JTable table) {
        for (int i = 0; i < table.getRowCount(); i++) {
            if ("Signal".equals(table.getValueAt(i, 0))) {
                return i;
            }
        }
        return -1;
    }

    /** The text of the visible label of the renderer's card showing. */
    private static String labelText(java.awt.Container container) {
        for (Component c : container.getComponents()) {
            if (c.isVisible() && c instanceof javax.swing.JLabel && ((javax.swing.JLabel) c).getText() != null
                    && ((javax.swing.JLabel) c).getText().length() > 0) {
                return ((javax.swing.JLabel) c).getText();
            }
            if (c.isVisible() && c instanceof java.awt.Container) {
                String text = labelText((java.awt.Container) c);
                if (text.length() > 0) {
                    return text;
                }
            }
        }
        return "";
    }

    /**
     * Opens the value cell's editor, presses its drop-down button, and clicks the first item whose
     * text starts with label.
     */
    private static void choose(JTable table, String label) {
        int row = rowOf(table);
        assertTrue(table.editCellAt(row, 1));
        PropertyValueEditor editor = (PropertyValueEditor) table.getCellEditor();
        editor.dropdownButton.doClick();
        // Once doClick has opened it, the drop-down's popup is the first element of the menu
        // selection path.
        MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
        JPopupMenu list = (JPopupMenu) path[0];
        // Every component of the popup is taken to be a JMenuItem; any other kind would fail the
        // cast.
        for (Component item : list.getComponents()) {
            if (((JMenuItem) item).getText().startsWith(label)) {
                ((JMenuItem) item).doClick();
                return;
            }
        }
        throw new AssertionError("no " + label + " in the list");
    }
}
