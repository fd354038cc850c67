package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

/**
 * Window > Show Logical View (ActionLabels 134): the project's logical view in the left pane, whose
 * "(Logical View)" node lists the project's top-level models when it is expanded.
 */
class LogicalViewWindowTest {

    @Test
    void showLogicalViewListsTheProjectsModelsWhenItsNodeIsExpanded() throws Exception {
        final ProjectFrame frame = startFrame();
        final AtomicReference<JMenuItem> item = new AtomicReference<JMenuItem>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCurrentProject().getModelRepository().createElement("Package").setName("Shop");
                // The tree is refreshed so the new package "Shop" is known before the view is
                // shown.
                frame.refreshModelTree();
                JMenu window = EditMenuTest.menu(frame, "Window");
                // The Window menu is opened before its items are searched, and the menu selection
                // is cleared afterwards so no menu stays open.
                window.doClick();
                for (int i = 0; i < window.getItemCount(); i++) {
                    // JMenu.getItem returns null for entries that are not menu items, such as
                    // separators.
                    if (window.getItem(i) != null && "Show Logical View".equals(window.getItem(i).getText())) {
                        item.set(window.getItem(i));
                    }
                }
                MenuSelectionManager.defaultManager().clearSelectedPath();
            }
        });
        assertTrue(item.get().isEnabled());
        onEdt(new Runnable() {
            public void run() {
                item.get().doClick();
                // Walks up from the logical tree to its scroll pane and then its tabbed pane. That
                // pane must sit in the frame's tree panel.
                JTabbedPane views = (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class,
                        ((JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class,
                                PaneManager.getInstance().getLogicalTree())));
                assertSame(frame.getTreePanel(), SwingUtilities.getAncestorOfClass(TreePanel.class, views));
                assertEquals("Logical View", views.getTitleAt(views.getSelectedIndex()));
                JTree tree = PaneManager.getInstance().getLogicalTree();
                Object root = tree.getModel().getRoot();
                assertEquals("(Logical View)", String.valueOf(root));
                // The root lists no models until it is expanded.
                assertEquals(0, tree.getModel().getChildCount(root));
                tree.expandRow(0);
                assertEquals("Shop", String.valueOf(
                        ((DefaultMutableTreeNode) tree.getModel().getChild(root, 0)).getUserObject()));
                // Collapsing the root drops its children again.
                tree.collapseRow(0);
                assertEquals(0, tree.getModel().getChildCount(root));
                assertFalse(tree.isExpanded(0));
            }
        });
    }
}
