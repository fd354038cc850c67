package v;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import app.ui.ModelElement2;
import app.ui.Project2;

/** The attributes table's popup menu: Auto Fit Column and Auto Resize Columns. */
class TablePopupListenerTest {

    @Test
    void autoFitWidensTheColumnClickedToItsLongestCellAndResizeFitsEveryColumn() throws Exception {
        // The whole test runs on the event thread because it builds, shows and clicks Swing
        // components.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ModelElement2 entity = new Project2().getModelRepository().createElement("Class");
                // The long name makes the fitted width of column 0 well over 20.
                entity.createChild("Attribute", "a_customer_reference_number_that_is_long");
                AttributesTable table = new AttributesTable(entity);
                javax.swing.JFrame frame = new javax.swing.JFrame();
                frame.add(new JScrollPane(table));
                // The frame is shown so the table has cell rectangles and the popup has somewhere
                // to open.
                frame.setSize(400, 200);
                frame.setVisible(true);
                // Column 0 is narrowed to 20 so Auto Fit has to widen it, and column 1 is set to
                // 300 so Auto Resize has to narrow it.
                table.getColumnModel().getColumn(0).setPreferredWidth(20);
                table.getColumnModel().getColumn(1).setPreferredWidth(300);
                java.awt.Rectangle cell = table.getCellRect(0, 0, true);
                // A right-button press flagged as a popup trigger on cell (0,0) opens the menu
                // with column 0 as the column clicked.
                table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.META_DOWN_MASK,
                        cell.x + 2, cell.y + 2, 1, true, MouseEvent.BUTTON3));
                // The menu just opened is the first entry of the selected path.
                JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
                ((JMenuItem) menu.getComponent(0)).doClick();
                // Item 0, Auto Fit Column, has been clicked at this point.
                int fitted = table.getColumnModel().getColumn(0).getPreferredWidth();
                // The needed width is the renderer's preferred width for the value in row 0,
                // column 0.
                int needed = table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0).getPreferredSize().width;
                assertTrue(fitted >= needed && fitted > 20, "fitted " + fitted + " for " + needed);
                // Auto Fit changes only the column clicked.
                assertEquals(300, table.getColumnModel().getColumn(1).getPreferredWidth());
                ((JMenuItem) menu.getComponent(1)).doClick();
                // Item 1, Auto Resize Columns, has just been clicked and fits every column, so
                // column 1 drops below 300.
                assertTrue(table.getColumnModel().getColumn(1).getPreferredWidth() < 300);
                // Hiding the menu and disposing of the frame leaves no window open for later
                // tests.
                menu.setVisible(false);
                frame.dispose();
            }
        });
    }

    @Test
    void deleteClearsTheSelectedCellAndNothingWithoutASelection() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ModelElement2 entity = new Project2().getModelRepository().createElement("Class");
                ModelElement2 attribute = entity.createChild("Attribute", "code");
                attribute.setModelPropertyAsString("type", "int");
                AttributesTable table = new AttributesTable(entity);
                // This is the action bound to the Delete key, without modifiers, in the table's
                // key bindings.
                java.awt.event.ActionListener delete = table.getActionForKeyStroke(
                        javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_DELETE, 0));
                // With no cell selected, Delete leaves the attribute's type unchanged.
                delete.actionPerformed(null);
                assertEquals("int", attribute.getModelPropertyAsString("type"));
                // Selecting row 0, column 1 makes Delete clear the type while the name in the
                // other column stays.
                table.changeSelection(0, 1, false, false);
                delete.actionPerformed(null);
                assertEquals("", attribute.getModelPropertyAsString("type"));
                assertEquals("code", attribute.getName());
            }
        });
    }
}
