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
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The main window's model explorer: its name filter, and the new package, rename and delete
 * commands of its toolbar, popup menu and Delete key (taking the deleted elements' shapes with
 * them); it follows the names changed elsewhere and the elements Undo brings back; its changes are
 * undo steps.
 */
class TreePanelTest {

    /**
     * Shared by all tests and made once; each test starts from newProject rather than a fresh
     * window.
     */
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
        // Swing parts are touched only on the event thread; the AtomicReference carries the
        // package out of the Runnable.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                orders.set(repository.createElement("Package"));
                orders.get().setName("Orders");
                orders.get().createChild("Class", "Invoice");
                repository.createElement("Package").setName("Stock");
                // The elements are made straight in the repository, so the tree has to be
                // refreshed before it shows them.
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
                // "inv" leaves three rows: the project, Orders and Invoice, at rows 0 to 2.
                assertEquals(3, tree.getRowCount());
                assertEquals("Invoice", tree.getPathForRow(2).getLastPathComponent().toString());
                find(frame.getTreePanel(), AbstractButton.class, "Reset").doClick();
                assertEquals("", frame.getTreePanel().getFilter());
                // Unfiltered there are four: the project, Orders, Invoice and Stock.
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
        // invokeLater, because the button opens a modal dialog; invokeAndWait would block until
        // the dialog closed.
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
        // The package is made after the dialog's OK, so this polls until the lookup stops giving
        // null.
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
    void aClassRenamedInThePropertiesPaneShowsItsNewNameInTheTreeStillSelected() throws Exception {
        final ModelElement2 orders = newProject();
        // An array, so that the anonymous Runnable can hand the width back out.
        final int[] width = new int[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getTreePanel().select(orders.getChildByName("Class", "Invoice"));
                width[0] = tree.getPathBounds(tree.getSelectionPath()).width;
                // Row 0, column 1 of the properties table is taken to be the name's value.
                frame.getPropertiesPane().getTable().setValueAt("Invoice of the month", 0, 1);
            }
        });
        // A second event-thread pass, so the updates queued by the rename have run before the
        // checks.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                TreePath path = tree.getSelectionPath();
                assertEquals("Invoice of the month", path.getLastPathComponent().toString());
                // Laid out anew, not cut to the old name's width.
                assertTrue(tree.getPathBounds(path).width > width[0]);
            }
        });
    }

    @Test
    void thePopupMenuOfAnElementDeletesItAndOffersNoDeleteWithoutOneOrOfAReadOnlyOne() throws Exception {
        final ModelElement2 orders = newProject();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Rectangle row = tree.getPathBounds(frame.getTreePanel().pathOf(orders));
                // Five pixels in and two down puts the point on the row's label, not on its edge.
                JPopupMenu menu = popupAt(row.x + 5, row.y + 2);
                assertTrue(item(menu, "Delete").isEnabled());
                item(menu, "Delete").doClick();
                assertTrue(orders.isDeleted());
                // Deleting Orders takes Invoice too, leaving the project and Stock.
                assertEquals(2, tree.getRowCount());
                tree.clearSelection();
                // With no selection the project row's menu must not offer Delete.
                Rectangle project = tree.getRowBounds(0);
                menu = popupAt(project.x + 5, project.y + 2);
                assertFalse(item(menu, "Delete").isEnabled());
                // Hidden first, so popupAt finds the next menu rather than this one.
                menu.setVisible(false);
                ModelElement2 stock = frame.getCurrentProject().getRoot().getChildByName("Package", "Stock");
                // A read-only element loses Delete and Rename in the menu, and the Delete key
                // leaves it as well.
                stock.setCanModify(false);
                row = tree.getPathBounds(frame.getTreePanel().pathOf(stock));
                menu = popupAt(row.x + 5, row.y + 2);
                assertFalse(item(menu, "Delete").isEnabled());
                assertFalse(item(menu, "Rename").isEnabled());
                menu.setVisible(false);
                tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DELETE,
                        KeyEvent.CHAR_UNDEFINED));
                assertFalse(stock.isDeleted());
            }
        });
    }

    @Test
    void theTypesDialogShowsOnlyTheCheckedTypesWithTheElementsHoldingThem() throws Exception {
        newProject();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                find(frame.getTreePanel(), AbstractButton.class, "Types...").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JTable table = find(dialog, JTable.class, null);
                find(dialog, AbstractButton.class, "Invert").doClick();
                // Every type starts checked, so one Invert unchecks the first row; the second
                // Invert restores it.
                assertEquals(Boolean.FALSE, table.getValueAt(0, 0));
                find(dialog, AbstractButton.class, "Invert").doClick();
                find(dialog, AbstractButton.class, "Check All").doClick();
                for (int row = 0; row < table.getRowCount(); row++) {
                    // The table shows display names, so the row is matched by the label of
                    // "Class", not by "Class" itself.
                    if (TypeLabels.getInstance().typeDisplayName("Class").equals(table.getValueAt(row, 1))) {
                        table.setRowSelectionInterval(row, row);
                    }
                }
                find(dialog, AbstractButton.class, "Uncheck Selected").doClick();
                find(dialog, AbstractButton.class, "Apply").doClick();
                assertTrue(frame.getTreePanel().getHiddenTypes().contains("Class"));
                // With classes hidden Invoice goes, leaving the project, Orders and Stock.
                assertEquals(3, tree.getRowCount());
                assertEquals("Stock", tree.getPathForRow(2).getLastPathComponent().toString());
                // Cancel after Apply closes the dialog without taking back what was applied.
                find(dialog, AbstractButton.class, "Cancel").doClick();
                assertFalse(dialog.isShowing());
            }
        });
    }

    @Test
    void shortcutKeysSelectAllAndEnterOpensTheSelectedDiagram() throws Exception {
        newProject();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newDiagram("ClassDiagram");
                Diagram2 diagram = frame.getActiveEditor().getDiagram();
                // With no tab open, only Enter can make the diagram active again.
                frame.getDiagramTabs().removeAll();
                // Ctrl+A selects every visible row.
                tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, KeyEvent.CTRL_MASK, KeyEvent.VK_A, 'a'));
                assertEquals(tree.getRowCount(), tree.getSelectionCount());
                frame.getTreePanel().select(diagram);
                tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
                assertEquals(diagram, frame.getActiveEditor().getDiagram());
            }
        });
    }

    @Test
    void aDropMovesTheElementsIntoTheTargetButNotIntoThemselves() throws Exception {
        final ModelElement2 orders = newProject();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                TreePanel panel = frame.getTreePanel();
                ModelElement2 stock = frame.getCurrentProject().getRoot().getChildByName("Package", "Stock");
                ModelElement2 invoice = orders.getChildByName("Class", "Invoice");
                // Moving Orders into its own child Invoice is refused and reported as false.
                assertFalse(panel.moveElements(new ModelElement2[] {orders},
                        (TreeNodeItem) panel.pathOf(invoice).getLastPathComponent()));
                assertTrue(panel.moveElements(new ModelElement2[] {orders},
                        (TreeNodeItem) panel.pathOf(stock).getLastPathComponent()));
                assertEquals(stock, orders.getParent());
                // Invoice now sits one level deeper than it did, since Orders hangs under Stock.
                assertEquals(4, panel.pathOf(invoice).getPathCount() - 1);
            }
        });
    }

    @Test
    void selectingAnElementSelectsItsShapeSelectingTheShapeSelectsTheElementAndADoubleClickOpensItsDiagram() throws Exception {
        final ModelElement2 orders = newProject();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ModelElement2 invoice = orders.getChildByName("Class", "Invoice");
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramView view = frame.getActiveView();
                ActivityNode shape = (ActivityNode) view.getModel().createNode("Class");
                shape.setBounds(20, 20, 100, 60);
                shape.setModelElement(invoice);
                view.refresh();
                frame.getTreePanel().select(invoice);
                assertEquals(1, view.getSelection().length);
                assertEquals(shape, view.getSelection()[0]);
                tree.clearSelection();
                // Cleared first, so selecting the shape is a change the tree follows.
                view.selectDiagramElements(new DiagramElement[0]);
                view.selectDiagramElements(new DiagramElement[] {shape});
                assertEquals(frame.getTreePanel().pathOf(invoice), tree.getSelectionPath());
                // With the tabs gone, the double click has to reopen the diagram to select the
                // shape.
                frame.getDiagramTabs().removeAll();
                Rectangle row = tree.getPathBounds(frame.getTreePanel().pathOf(invoice));
                // A click count of 2 makes this a double click.
                tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, row.x + 5, row.y + 2, 2, false,
                        MouseEvent.BUTTON1));
                assertEquals(shape, frame.getActiveView().getSelection()[0]);
            }
        });
    }

    @Test
    void theDiagramNavigatorListsDiagramsByTypeAndADoubleClickOnAnElementShowsItsShape() throws Exception {
        final ModelElement2 orders = newProject();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramView view = frame.getActiveView();
                ActivityNode shape = (ActivityNode) view.getModel().createNode("Class");
                shape.setBounds(20, 20, 100, 60);
                shape.setModelElement(orders.getChildByName("Class", "Invoice"));
                frame.getDiagramTabs().removeAll();
                frame.getTreePanel().refreshTree();
                JTree navigator = frame.getTreePanel().getNavigator();
                // The count is read again on each pass, so rows shown by an expansion are expanded
                // too.
                for (int row = 0; row < navigator.getRowCount(); row++) {
                    navigator.expandRow(row);
                }
                // Searched from the bottom, so the last "Invoice" row is taken.
                int row = navigator.getRowCount() - 1;
                while (!"Invoice".equals(navigator.getPathForRow(row).getLastPathComponent().toString())) {
                    row--;
                }
                // Component 2 of the path is the level of the diagram type, shown with its count
                // of diagrams.
                assertEquals("Class Diagram (1)", navigator.getPathForRow(row).getPathComponent(2).toString());
                Rectangle bounds = navigator.getRowBounds(row);
                navigator.dispatchEvent(new MouseEvent(navigator, MouseEvent.MOUSE_CLICKED, 0, 0, bounds.x + 2,
                        bounds.y + 2, 2, false, MouseEvent.BUTTON1));
                assertEquals(shape, frame.getActiveView().getSelection()[0]);
            }
        });
    }

    @Test
    void findListsTheElementsHoldingTheTextAndSelectsTheOnePickedShowingAllAgain() throws Exception {
        final ModelElement2 orders = newProject();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // A filter that hides Invoice, so the pick has to clear it for Invoice to be
                // selected.
                frame.setFilter("stock");
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                find(frame.getTreePanel(), AbstractButton.class, "Find...").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ListComboPanel chooser = find(dialog, ListComboPanel.class, null);
                chooser.getTextField().setText("inv");
                JList list = ListComboPanel.getList(chooser);
                assertEquals(1, list.getModel().getSize());
                // Typing narrows the list but picks nothing; choosing from the list fills the
                // text.
                assertNull(chooser.getSelectedItem());
                list.setSelectedIndex(0);
                assertEquals("Invoice", chooser.getTextField().getText());
                find(dialog, AbstractButton.class, "OK").doClick();
            }
        });
        // OK selects after the dialog closes, so this polls until Invoice's path is the selection.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                TreePath selected = tree.getSelectionPath();
                return selected != null && selected.equals(frame.getTreePanel().pathOf(orders.getChildByName("Class", "Invoice")))
                        ? Boolean.TRUE : null;
            }
        });
        assertEquals("", frame.getTreePanel().getFilter());
    }

    @Test
    void moveToMovesTheSelectionIntoThePlaceChosenWithEnter() throws Exception {
        final ModelElement2 orders = newProject();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Rectangle row = tree.getPathBounds(frame.getTreePanel().pathOf(orders));
                item(popupAt(row.x + 5, row.y + 2), "Move To...").doClick();
                PathChooser chooser = null;
                // The chooser's popup may sit in any window, so all are searched and the first one
                // found is kept.
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    chooser = chooser != null ? chooser : find(w, PathChooser.class, null);
                }
                JTree places = chooser.tree;
                for (int r = 0; r < places.getRowCount(); r++) {
                    if ("Stock".equals(places.getPathForRow(r).getLastPathComponent().toString())) {
                        places.setSelectionRow(r);
                    }
                }
                places.dispatchEvent(new KeyEvent(places, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
                assertEquals("Stock", orders.getParent().getName());
                // Enter both moves the selection and closes the chooser.
                assertFalse(chooser.popup.isVisible());
            }
        });
    }

    @Test
    void deletingAClassInTheTreeTakesItsShapesOffEveryDiagramInOneStepThatUndoTakesBack() throws Exception {
        final ModelElement2 invoice = newProject().getChildByName("Class", "Invoice");
        final Diagram2[] diagrams = new Diagram2[2];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // One diagram never opened and one open in an editor: the delete must reach both.
                diagrams[0] = frame.getCurrentProject().getModelRepository().createDiagram("ClassDiagram");
                frame.getCommands().newDiagram("ClassDiagram");
                diagrams[1] = frame.getActiveEditor().getDiagram();
                for (Diagram2 diagram : diagrams) {
                    diagram.createNode("Class").setModelElement(invoice);
                }
                frame.getTreePanel().select(invoice);
                tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DELETE,
                        KeyEvent.CHAR_UNDEFINED));
                assertTrue(invoice.isDeleted());
                // A sum of 0 means neither diagram keeps a shape.
                assertEquals(0, diagrams[0].getDiagramElements().length + diagrams[1].getDiagramElements().length);
                // The element and all its shapes go in one step, named after the command.
                assertEquals("Undo Delete", ChangeRecorder.current().getUndoPresentationName());
            }
        });
        // edit runs on the event thread itself, so this is called from the test thread.
        edit("Undo");
        assertFalse(invoice.isDeleted());
        assertEquals(invoice, diagrams[0].getDiagramElements()[0].getModelElement());
        assertEquals(invoice, diagrams[1].getDiagramElements()[0].getModelElement());
        edit("Redo");
        assertTrue(invoice.isDeleted());
        assertEquals(0, diagrams[0].getDiagramElements().length + diagrams[1].getDiagramElements().length);
    }

    @Test
    void theTreeShowsAnElementThatUndoBringsBack() throws Exception {
        final ModelElement2 invoice = newProject().getChildByName("Class", "Invoice");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getTreePanel().select(invoice);
                tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DELETE,
                        KeyEvent.CHAR_UNDEFINED));
                assertNull(frame.getTreePanel().pathOf(invoice));
            }
        });
        edit("Undo");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                assertNotNull(frame.getTreePanel().pathOf(invoice));
            }
        });
    }

    @Test
    void theTreesNewRenameAndMoveAreUndoStepsNamedAsTheirCommands() throws Exception {
        final ModelElement2 orders = newProject();
        final ModelElement2 invoice = orders.getChildByName("Class", "Invoice");
        final ModelElement2[] made = new ModelElement2[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Rectangle row = tree.getPathBounds(frame.getTreePanel().pathOf(orders));
                JMenu menu = (JMenu) item(popupAt(row.x + 5, row.y + 2), "New");
                item(menu.getPopupMenu(), "Class").doClick();
                // The new class is taken to be the last of Orders' children.
                made[0] = orders.toChildrenArray()[orders.toChildrenArray().length - 1];
                assertEquals("Undo New Class", ChangeRecorder.current().getUndoPresentationName());
            }
        });
        edit("Undo");
        assertTrue(made[0].isDeleted());
        edit("Redo");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                assertNotNull(frame.getTreePanel().pathOf(made[0]));
            }
        });
        rename(invoice, "Bill");
        assertEquals("Undo Rename", ChangeRecorder.current().getUndoPresentationName());
        edit("Undo");
        assertEquals("Invoice", invoice.getName());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                TreePanel panel = frame.getTreePanel();
                ModelElement2 stock = frame.getCurrentProject().getRoot().getChildByName("Package", "Stock");
                panel.moveElements(new ModelElement2[] {invoice}, (TreeNodeItem) panel.pathOf(stock).getLastPathComponent());
                assertEquals("Undo Move", ChangeRecorder.current().getUndoPresentationName());
            }
        });
        edit("Undo");
        assertEquals(orders, invoice.getParent());
    }

    @Test
    void theTabOfAnOpenDiagramFollowsItsRenameAndTheUndoOfIt() throws Exception {
        newProject();
        final DiagramEditor[] editor = new DiagramEditor[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newDiagram("ClassDiagram");
                editor[0] = frame.getActiveEditor();
                frame.getTreePanel().refreshTree();
            }
        });
        rename(editor[0].getDiagram(), "Main");
        assertEquals("Main", frame.getDiagramTabs().getTitleAt(frame.getDiagramTabs().indexOfComponent(editor[0])));
        edit("Undo");
        // "Class Diagram" is the name newDiagram gave.
        assertEquals("Class Diagram", editor[0].getDiagram().getName());
        assertEquals("Class Diagram", frame.getDiagramTabs().getTitleAt(frame.getDiagramTabs().indexOfComponent(editor[0])));
    }

    /** Renames the element with the tree's Rename button and its dialog, as the user does. */
    static void rename(final ModelElement2 element, final String name) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getTreePanel().select(element);
            }
        });
        // invokeLater, because the Rename dialog is modal.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                find(frame.getTreePanel(), AbstractButton.class, "Rename").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                find(dialog, JTextField.class, null).setText(name);
                find(dialog, AbstractButton.class, "OK").doClick();
            }
        });
        // The rename lands after OK, so this polls until the element has the new name.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return name.equals(element.getName()) ? Boolean.TRUE : null;
            }
        });
    }

    /** Chooses the item of the main window's Edit menu (Undo, Redo) as the user does. */
    static void edit(final String text) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                find(EditMenuTest.menu(frame, "Edit").getPopupMenu(), AbstractButton.class, text).doClick();
            }
        });
    }

    /** At the main window's default size the filter field and all the tree's commands show. */
    @Test
    void theFilterAndTheTreeCommandsShowAtTheDefaultWindowSize() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                assertTrue(find(frame.getTreePanel(), JTextField.class, null).getWidth() > 0);
                AbstractButton refresh = find(frame.getTreePanel(), AbstractButton.class, "Refresh");
                // A bottom edge within the parent's height means the button is not cut off.
                assertTrue(refresh.getY() + refresh.getHeight() <= refresh.getParent().getHeight());
                AbstractButton reset = find(find(frame.getContentPane(), ControlPanel.class, null), AbstractButton.class, "Reset");
                assertTrue(reset.getY() + reset.getHeight() <= reset.getParent().getHeight(), "the zoom bar's Reset shows too");
            }
        });
    }

    /** Right-clicks the tree at the point and gives the popup menu that shows. */
    static JPopupMenu popupAt(int x, int y) {
        // Button 3 with the popup-trigger flag set, as a right-click is.
        tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.META_DOWN_MASK, x, y, 1, true,
                MouseEvent.BUTTON3));
        // The popup is first looked for on the menu selection path, then among the layered pane's
        // components.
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
        // A non-null text is read through AbstractButton, so a text may be given only when looking
        // for buttons. The container is tested before its children, depth first, and the first
        // match wins.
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
        // Null when nothing matches.
        return null;
    }

    @Test
    void addCategoryInTheDiagramNavigatorShowsTheNamedCategoryAndRefreshKeepsIt() throws Exception {
        newProject();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                find(frame.getTreePanel(), AbstractButton.class, "Add Category").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                find(dialog, JTextField.class, null).setText("Billing views");
                find(dialog, AbstractButton.class, "OK").doClick();
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                JTree navigator = frame.getTreePanel().getNavigator();
                Object root = navigator.getModel().getRoot();
                int count = navigator.getModel().getChildCount(root);
                // The new category is expected as the last child of the navigator's root.
                return count > 0 && "Billing views".equals(navigator.getModel().getChild(root, count - 1).toString())
                        ? Boolean.TRUE : null;
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                find(frame.getTreePanel(), AbstractButton.class, "Refresh").doClick();
                JTree navigator = frame.getTreePanel().getNavigator();
                Object root = navigator.getModel().getRoot();
                // The new project has no diagrams, so after Refresh the added category is the
                // root's only child.
                assertEquals(1, navigator.getModel().getChildCount(root));
                assertEquals("Billing views", navigator.getModel().getChild(root, 0).toString());
            }
        });
    }
}
