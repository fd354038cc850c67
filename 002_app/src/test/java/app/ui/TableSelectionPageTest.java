/*
 * Tests the table page of a code-from-database wizard against a WizardContext over a fresh
 * Project2. Tables go into the context's database model through table(). The page's refresh fills
 * its JTable, ticks in column 0 choose rows, and performFinish builds elements that the context
 * then reports as generated and unsynchronized. Calls that show dialogs are posted to the event
 * thread and answered from the test thread, while findTable and findPane search the page's
 * component tree.
 */
package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The table page of Generate Code From Database: the tables chosen in its table are built into the
 * model (a DBTable with its columns) and synchronized to classes (an attribute a column); a table
 * that cannot be synchronized keeps the wizard open; with none chosen the page says so.
 */
class TableSelectionPageTest {

    @Test
    void buildsTheChosenTablesAndTheirClasses() throws Exception {
        WizardContext context = new WizardContext(new Project2());
        TableItem orders = table(context, "ORDERS", "ID", "TOTAL");
        table(context, "CUSTOMER", "ID");
        // A table with an empty name; it is chosen below to give the case that cannot become a
        // class.
        table(context, "", "X");
        TableSelectionPage page = new TableSelectionPage(context);
        page.refresh();
        JTable view = findTable(page);
        // Rows follow the order the tables were added: row 0 is ORDERS and row 2 is the nameless
        // one.
        view.getModel().setValueAt(Boolean.TRUE, 0, 0);
        view.getModel().setValueAt(Boolean.TRUE, 2, 0);

        assertTrue(page.performFinish());
        ModelElement2[] generated = context.getGeneratedElements();
        // Three elements: the two chosen tables in row order, then the class for ORDERS. The
        // nameless table gets no class and is the one element left unsynchronized.
        assertEquals(3, generated.length);
        assertEquals("ORDERS", generated[0].getName());
        assertEquals(2, generated[0].getChildren().length);
        ModelElement2 type = generated[2];
        assertEquals("Class", type.getModelType());
        assertEquals("ORDERS", type.getName());
        // Columns become attributes in order, so TOTAL is the second child.
        assertEquals("TOTAL", type.getChildren()[1].getName());
        assertArrayEquals(new ModelElement2[] { generated[1] }, context.getUnsynchronizedElements());

        // reset clears both the item's own flag and the context's selection.
        page.reset();
        assertFalse(orders.isSelected());
        assertTrue(context.getSelection().isEmpty());
    }

    @Test
    void withNoTableChosenThePageSaysSo() throws Exception {
        WizardContext context = new WizardContext(new Project2());
        table(context, "ORDERS", "ID");
        final TableSelectionPage page = new TableSelectionPage(context);
        // Posted without waiting because, with nothing chosen, finishing shows a message dialog
        // that the test thread has to find.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                page.performFinish();
            }
        });
        final JDialog dialog = showingDialog();
        final AtomicReference<Object> message = new AtomicReference<Object>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                message.set(findPane(dialog.getContentPane()).getMessage());
                dialog.setVisible(false);
            }
        });
        assertEquals("Please select the table(s) to generate code!", message.get());
        assertEquals(0, context.getGeneratedElements().length);
    }

    @Test
    void helpShowsTheHelpAndLeavesTheWizardOpen() throws Exception {
        WizardContext context = new WizardContext(new Project2());
        JDialog wizard = new JDialog();
        // pack gives the dialog a native peer, so it stays displayable until disposed; the check
        // below would fail if help closed it.
        wizard.pack();
        context.setDialog(wizard);
        final List<Component> parents = new ArrayList<Component>();
        SpecificationDialogs.setDialogHandler(new HelpHandler() {
            public void showHelp(String pageId, Component parent) {
                parents.add(parent);
            }

            public boolean isEnabled() {
                return true;
            }
        });
        TableSelectionPage page = new TableSelectionPage(context);
        try {
            page.showHelp();
        } finally {
            // The handler is set back to null even if showHelp throws, so later code does not
            // reach this stub.
            SpecificationDialogs.setDialogHandler(null);
        }
        // The page itself is passed as the help's parent component, exactly once.
        assertEquals(Arrays.asList(page), parents);
        assertTrue(wizard.isDisplayable());
        wizard.dispose();
    }

    /**
     * Adds a TableItem with the columns, in order, to the context's database model and returns it.
     */
    private static TableItem table(WizardContext context, String name, String... columns) {
        TableItem item = new TableItem(name);
        for (String column : columns) {
            item.getColumns().add(column);
        }
        context.getDatabaseModel().getTables().add(item);
        return item;
    }

    /**
     * Depth-first search of the component tree; the first JTable found wins, and null means there
     * is none.
     */
    private static JTable findTable(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof JTable) {
                return (JTable) c;
            }
            if (c instanceof Container) {
                JTable found = findTable((Container) c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same search as findTable, for the JOptionPane inside the message dialog.
     */
    private static JOptionPane findPane(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof JOptionPane) {
                return (JOptionPane) c;
            }
            if (c instanceof Container) {
                JOptionPane found = findPane((Container) c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
