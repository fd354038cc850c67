package app.ui;

import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

/**
 * The popup menu of the model element table: a right click on the table shows it, and its items
 * turn the name filter on and off.
 */
class ModelElementTablePanelTest {

    @Test
    void theTablesMenuTurnsTheNameFilterOnAndOff() throws Exception {
        Project2 project = new Project2();
        project.getModelRepository().createElement("Class").setName("Order");
        project.getModelRepository().createElement("Class").setName("Customer");
        final ModelElementTablePanel panel = new ModelElementTablePanel(project);
        // Lower-case "ord" still matches "Order" once the filter is on, so the match ignores case.
        panel.setFilterText("ord");
        final JTable table = ModelElementTablePanel.getResultTable(panel);
        final JFrame frame = new JFrame();
        // The frame, events and menu items are touched only on the event dispatch thread.
        onEdt(new Runnable() {
            public void run() {
                frame.setContentPane(panel);
                frame.setSize(300, 200);
                frame.setVisible(true);
                // A right-button press flagged as a popup trigger shows the table's menu. Its
                // first item turns the filter on.
                table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK,
                        5, 5, 1, true, MouseEvent.BUTTON3));
                ((JMenuItem) panel.getPopupMenu().getComponent(0)).doClick();
            }
        });
        // Customer does not match, leaving Order alone.
        assertEquals(1, panel.getElements().length);
        assertEquals("Order", panel.getElements()[0].getName());
        onEdt(new Runnable() {
            public void run() {
                ((JMenuItem) panel.getPopupMenu().getComponent(1)).doClick();
                // The menu is hidden and the frame disposed so no window outlives the test.
                panel.getPopupMenu().setVisible(false);
                frame.dispose();
            }
        });
        // With the filter off, both elements are back.
        assertEquals(2, panel.getElements().length);
    }
}
