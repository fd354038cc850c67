package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The main window's model explorer: its name filter, and the new package, rename and delete
 * commands of its toolbar, popup menu and Delete key.
 */
class TreePanelTest {

    static ProjectFrame frame;

    static JTree tree;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
        tree = frame.getModelTree();
    }

    /** A new project holding the package Orders with the class Invoice, and the package Stock. */
    static ModelElement2 newProject() throws Exception {
        final AtomicReference<ModelElement2> orders = new AtomicReference<ModelElement2>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                orders.set(repository.createElement("Package"));
                orders.get().setName("Orders");
                orders.get().createChild("Class", "Invoice");
                repository.createElement("Package").setName("Stock");
                frame.getTreePanel().refreshTree();
            }
        });
        return orders.get();
    }

    @Test
    void theFilterShowsTheMatchingElementsAndResetShowsAllAgain() throws Exception {
        newProject();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                find(frame.getTreePanel(), JTextField.class, null).setText("inv");
                assertEquals("inv", frame.getTreePanel().getFilter());
                assertEquals(3, tree.getRowCount());
                assertEquals("Invoice", tree.getPathForRow(2).getLastPathComponent().toString());
                find(frame.getTreePanel(), AbstractButton.class, "Reset").doClick();
                assertEquals("", frame.getTreePanel().getFilter());
                assertEquals(4, tree.getRowCount());
            }
        });
    }

    @Test
    void aNewPackageIsNamedInTheDialogAndTheDeleteKeyDeletesIt() throws Exception {
        final ModelElement2 orders = newProject();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getTreePanel().select(orders);
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                find(frame.getTreePanel(), AbstractButton.class, "New Package").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                find(dialog, JTextField.class, null).setText("Billing");
                find(dialog, AbstractButton.class, "OK").doClick();
            }
        });
        final ModelElement2 billing = waitFor(new Callable<ModelElement2>() {
            public ModelElement2 call() {
                return orders.getChildByName("Package", "Billing");
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                assertEquals("Billing", tree.getSelectionPath().getLastPathComponent().toString());
                tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DELETE,
                        KeyEvent.CHAR_UNDEFINED));
                assertTrue(billing.isDeleted());
                assertNull(frame.getTreePanel().pathOf(billing));
                assertNotNull(frame.getTreePanel().pathOf(orders));
            }
        });
    }

    @Test
    void thePopupMenuOfAnElementDeletesItAndOffersNoDeleteWithoutOne() throws Exception {
        final ModelElement2 orders = newProject();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Rectangle row = tree.getPathBounds(frame.getTreePanel().pathOf(orders));
                JPopupMenu menu = popupAt(row.x + 5, row.y + 2);
                assertTrue(item(menu, "Delete").isEnabled());
                item(menu, "Delete").doClick();
                assertTrue(orders.isDeleted());
                assertEquals(2, tree.getRowCount());
                tree.clearSelection();
                Rectangle project = tree.getRowBounds(0);
                menu = popupAt(project.x + 5, project.y + 2);
                assertFalse(item(menu, "Delete").isEnabled());
                menu.setVisible(false);
            }
        });
    }

    /** Right-clicks the tree at the point and gives the popup menu that shows. */
    static JPopupMenu popupAt(int x, int y) {
        tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.META_DOWN_MASK, x, y, 1, true,
                MouseEvent.BUTTON3));
        for (MenuElement element : javax.swing.MenuSelectionManager.defaultManager().getSelectedPath()) {
            if (element instanceof TreePopupMenu) {
                return (JPopupMenu) element;
            }
        }
        for (Component c : tree.getRootPane().getLayeredPane().getComponents()) {
            JPopupMenu menu = find((Container) c, TreePopupMenu.class, null);
            if (menu != null) {
                return menu;
            }
        }
        throw new AssertionError("no popup menu");
    }

    static JMenuItem item(JPopupMenu menu, String text) {
        return find(menu, JMenuItem.class, text);
    }

    static <T extends Component> T find(Container container, Class<T> type, String text) {
        if (type.isInstance(container) && (text == null || text.equals(((AbstractButton) container).getText()))) {
            return type.cast(container);
        }
        for (Component c : container.getComponents()) {
            if (c instanceof Container) {
                T found = find((Container) c, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
