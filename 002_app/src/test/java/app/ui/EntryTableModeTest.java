package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Locked in a class's attribute list (its specification): the rows are read only and Add, Remove
 * and Reset hidden; Default makes them editable again.
 */
class EntryTableModeTest {

    @Test
    void lockedMakesTheAttributeListReadOnlyUntilDefault() throws Exception {
        final ProjectFrame frame = startFrame();
        final JMenuItem[] item = new JMenuItem[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelElement2 order = frame.getCurrentProject().getModelRepository().createElement("Class");
                order.setName("Order");
                order.createChild("Attribute", "total");
                frame.refreshModelTree();
                TreeNodeItem node = (TreeNodeItem) frame.getTreePanel().pathOf(order).getLastPathComponent();
                JPopupMenu menu = new TreePopupMenu(frame.getTreePanel(), node);
                for (Component c : menu.getComponents()) {
                    // Matched on the exact text with its ellipsis. If several items match, the
                    // last one is kept.
                    if (c instanceof JMenuItem && "Open Specification...".equals(((JMenuItem) c).getText())) {
                        item[0] = (JMenuItem) c;
                    }
                }
            }
        });
        // Queued because the click opens the specification dialog. showingDialog on the test
        // thread waits for it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                item[0].doClick();
            }
        });
        final JDialog dialog = showingDialog();
        // Fetched through waitFor rather than looked up once, so that a panel not yet in the
        // dialog is not taken as missing.
        final EntryTablePanel panel = waitFor(new Callable<EntryTablePanel>() {
            public EntryTablePanel call() {
                return ToolbarActionTest.find(dialog.getContentPane(), EntryTablePanel.class);
            }
        });
        onEdt(new Runnable() {
            public void run() {
                Container buttons = EntryTablePanelTest.buttonsOf(panel);
                button(buttons, "Locked").doClick();
                // Row 0, column 0 is the name cell of the attribute total.
                assertFalse(panel.table.isCellEditable(0, 0));
                assertFalse(button(buttons, "Add").isVisible());
                assertFalse(button(buttons, "Remove").isVisible());
                button(buttons, "Default").doClick();
                assertTrue(panel.table.isCellEditable(0, 0));
                assertTrue(button(buttons, "Add").isVisible());
                // Closed here so that later tests do not find this dialog still showing.
                ToolbarActionTest.buttonIn(dialog.getContentPane(), "Close").doClick();
            }
        });
    }

    /**
     * Fails with the label when no such button exists. A hidden button is still found, so its
     * isVisible can be checked.
     */
    private static AbstractButton button(Container buttons, String label) {
        for (Component c : buttons.getComponents()) {
            if (c instanceof AbstractButton && label.equals(((AbstractButton) c).getText())) {
                return (AbstractButton) c;
            }
        }
        throw new AssertionError("no button " + label);
    }
}
