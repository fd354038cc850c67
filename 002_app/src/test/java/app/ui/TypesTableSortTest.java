package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The model tree's Types Shown table: its header shows the sorted column's arrow (SortableHeaderRenderer). */
class TypesTableSortTest {

    @Test
    void theSortedColumnsHeaderShowsTheArrowOfItsDirection() throws Exception {
        final ProjectFrame frame = startFrame();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
        repository.createElement("Model").createChild("Class", "Order");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Queued and not waited on, so this thread is free to wait for the dialog that
                // chooseTypes shows.
                frame.getTreePanel().chooseTypes();
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JTable table = find(dialog.getContentPane());
                // Nothing is sorted yet, so column 1's header has no arrow.
                assertNull(header(table, 1).getIcon());
                // The first toggle sorts column 1 ascending, and the second turns it descending.
                table.getRowSorter().toggleSortOrder(1);
                assertArrow(table, SortableHeaderRenderer.ASCENDING);
                // Only the sorted column's header has an arrow.
                assertNull(header(table, 0).getIcon());
                table.getRowSorter().toggleSortOrder(1);
                assertArrow(table, SortableHeaderRenderer.DESCENDING);
                dialog.dispose();
            }
        });
    }

    private static void assertArrow(JTable table, int direction) {
        // The renderer hands back its own ascending or descending button as the header, so
        // assertSame checks that exact instance, and its icon may be of either arrow class.
        SortableHeaderRenderer renderer = (SortableHeaderRenderer) table.getTableHeader().getDefaultRenderer();
        AbstractButton expected = direction == SortableHeaderRenderer.ASCENDING ? renderer.ascendingButton
                : renderer.descendingButton;
        assertSame(expected, header(table, 1));
        assertTrue(expected.getIcon() instanceof ArrowIcon || expected.getIcon() instanceof SortArrowIcon);
    }

    private static AbstractButton header(JTable table, int column) {
        // Row -1 asks the renderer for the header cell, and the column name gives its text.
        return (AbstractButton) table.getTableHeader().getDefaultRenderer().getTableCellRendererComponent(table,
                table.getColumnName(column), false, false, -1, column);
    }

    /**
     * A depth-first search that returns the first JTable found, or null when there is none.
     */
    private static JTable find(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof JTable) {
                return (JTable) c;
            }
            if (c instanceof Container) {
                JTable t = find((Container) c);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
