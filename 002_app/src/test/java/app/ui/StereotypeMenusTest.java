package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The menus that list stereotypes and names of the project as the running modeler shows them: the
 * Properties pane's Stereotypes submenu (TypeMenu) and a diagram menu's Go To submenu
 * (v.DiagramContext), the Edit menu's Stereotypes submenu (ProjectContext2), a shape menu's Find
 * Stereotype (MenuContext), the stereotypes row of a specification (StereotypePanel) and the tool
 * bar's Stereotypes button (MenuOwner), and the model tree's New and Stereotypes of several elements
 * (ElementPopupMenu) and its Add Model Element... (ModelElementListPanel), the menu of a name edited in place (InlineEditor, EditorContext.editor), and a
 * shape's Rename... dialog (RenameContext).
 */
class StereotypeMenusTest {

    /**
     * Set on the event thread in openClassDiagram and read from both the test thread and the event
     * thread; the atomic reference makes the write visible to both.
     */
    private final AtomicReference<ModelElement2> order = new AtomicReference<ModelElement2>();

    /** A new project with a class diagram showing the class Order, selected. */
    private ProjectFrame openClassDiagram() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramEditor editor = frame.getActiveEditor();
                ModelElement2 element = frame.getCurrentProject().getModelRepository().createElement("Class");
                element.setName("Order");
                DiagramElement shape = editor.getDiagram().createNode("Class");
                shape.setModelElement(element);
                // The shape covers 20,20 to 120,80, so a right click at 40,40 lands on it and one
                // at 300,250 lands on the bare diagram.
                shape.setBounds(20, 20, 100, 60);
                order.set(element);
                ((DiagramPanelBase) editor.getView().getDiagramPane()).selectDiagramElements(new DiagramElement[] {shape});
            }
        });
        return frame;
    }

    @Test
    void thePropertiesPanesStereotypesGiveAndTakeTheShownElementsStereotypes() throws Exception {
        final ProjectFrame frame = openClassDiagram();
        onEdt(new Runnable() {
            public void run() {
                JPopupMenu popup = frame.getPropertiesPane().getTable().getComponentPopupMenu();
                // Showing the popup fills its Stereotypes submenu, and the items stay after it is
                // hidden, so they are clicked with no menu on screen.
                popup.show(frame.getPropertiesPane().getTable(), 5, 5);
                JMenu stereotypes = submenu(popup, "Stereotypes");
                popup.setVisible(false);
                assertEquals("boundary", stereotypes.getItem(0).getText());
                stereotypes.getItem(0).doClick();
                ModelElement2 boundary = StereotypeTarget.find("boundary", order.get().getModelRepository());
                assertTrue(new StereotypeTarget(order.get()).hasStereotype(boundary));
                // One click is one undo step, named after the submenu.
                assertEquals("Undo Stereotypes", ChangeRecorder.current().getUndoPresentationName());

                // Opened again it offers the project's stereotype, checked; choosing it takes it away.
                popup.show(frame.getPropertiesPane().getTable(), 5, 5);
                stereotypes = submenu(popup, "Stereotypes");
                popup.setVisible(false);
                assertEquals("boundary", stereotypes.getItem(0).getText());
                assertTrue(stereotypes.getItem(0).isSelected());
                stereotypes.getItem(0).doClick();
                assertFalse(new StereotypeTarget(order.get()).hasStereotype(boundary));
                frame.getCommands().closeProject();
            }
        });
    }

    @Test
    void aDiagramsGoToShowsAnotherDiagramAndOpensAShownElementsSpecification() throws Exception {
        final ProjectFrame frame = openClassDiagram();
        final AtomicReference<JMenu> goTo = new AtomicReference<JMenu>();
        final AtomicReference<Diagram2> other = new AtomicReference<Diagram2>();
        onEdt(new Runnable() {
            public void run() {
                Diagram2 first = frame.getActiveEditor().getDiagram();
                other.set(frame.getCurrentProject().getModelRepository().createDiagram("UseCaseDiagram"));
                other.get().setName("Overview");
                DiagramPanelBase pane = (DiagramPanelBase) frame.getActiveEditor().getView().getDiagramPane();
                // A press with popupTrigger true, then a release, opens the diagram's own menu,
                // which becomes the first element of the selected menu path.
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK,
                        300, 250, 1, true, MouseEvent.BUTTON3));
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_RELEASED, 0, 0, 300, 250, 1, false,
                        MouseEvent.BUTTON3));
                MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
                goTo.set(submenu((JPopupMenu) path[0], "Go To"));
                // Clearing the path closes the menu before its items are clicked.
                MenuSelectionManager.defaultManager().clearSelectedPath();
                assertEquals("Overview", goTo.get().getItem(0).getText());
                goTo.get().getItem(0).doClick();
                assertSame(other.get(), frame.getActiveEditor().getDiagram());
                assertFalse(first == other.get());
            }
        });
        // Item 2 opens the specification dialog, so it is clicked from a later event; this leaves
        // this thread free to wait for the dialog in showingDialog.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                goTo.get().getItem(2).doClick();
            }
        });
        JDialog specification = showingDialog();
        // Go To lists the other diagram first and the shown element Order at index 2.
        assertEquals("Order", goTo.get().getItem(2).getText());
        assertTrue(specification.getTitle().endsWith("Specification"));
        onEdt(new Runnable() {
            public void run() {
                specification.dispose();
                frame.getCommands().closeProject();
            }
        });
    }

    @Test
    void theEditMenusStereotypesActOnTheSelectedShapesElement() throws Exception {
        final ProjectFrame frame = openClassDiagram();
        onEdt(new Runnable() {
            public void run() {
                // It is enabled because Order's shape is selected; the list starts with boundary
                // and has Interface at index 3.
                JMenu stereotypes = stereotypesOfEditMenu(frame);
                assertTrue(stereotypes.isEnabled());
                assertEquals("boundary", stereotypes.getItem(0).getText());
                stereotypes.getItem(3).doClick();
                ModelElement2 iface = StereotypeTarget.find("Interface", order.get().getModelRepository());
                assertTrue(new StereotypeTarget(order.get()).hasStereotype(iface));
                // The applied Interface now heads the list, checked, and choosing it again takes
                // it away.
                assertTrue(stereotypesOfEditMenu(frame).getItem(0).isSelected());
                stereotypesOfEditMenu(frame).getItem(0).doClick();
                assertFalse(new StereotypeTarget(order.get()).hasStereotype(iface));
                // Nothing selected: the submenu is off.
                ((DiagramPanelBase) frame.getActiveEditor().getView().getDiagramPane()).selectDiagramElements(new DiagramElement[0]);
                assertFalse(stereotypesOfEditMenu(frame).isEnabled());
                frame.getCommands().closeProject();
            }
        });
    }

    @Test
    void aShapesFindStereotypeSelectsItsStereotypeInTheTreeAndOpensAnother() throws Exception {
        final ProjectFrame frame = openClassDiagram();
        final AtomicReference<JMenu> find = new AtomicReference<JMenu>();
        final AtomicReference<ModelElement2> entity = new AtomicReference<ModelElement2>();
        onEdt(new Runnable() {
            public void run() {
                StereotypeTarget target = new StereotypeTarget(order.get());
                // Each select gives Order a stereotype that find can then look up in the project,
                // and apply of one Order already has takes it back. Order ends with entity, while
                // control stays in the project but not on Order.
                target.select("entity", order.get().getModelRepository());
                target.select("control", order.get().getModelRepository());
                entity.set(StereotypeTarget.find("entity", order.get().getModelRepository()));
                target.apply(StereotypeTarget.find("control", order.get().getModelRepository()));
                // The tree is rebuilt so that the new stereotypes have nodes Find Stereotype can
                // select.
                frame.refreshModelTree();
                DiagramPanelBase pane = (DiagramPanelBase) frame.getActiveEditor().getView().getDiagramPane();
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK,
                        40, 40, 1, true, MouseEvent.BUTTON3));
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_RELEASED, 0, 0, 40, 40, 1, false,
                        MouseEvent.BUTTON3));
                find.set(submenu((JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0], "Find Stereotype"));
                MenuSelectionManager.defaultManager().clearSelectedPath();
                // Order's own stereotype comes first. Control, which Order lacks, is at index 2
                // and opens its specification instead.
                assertEquals("entity", find.get().getItem(0).getText());
                find.get().getItem(0).doClick();
                // Tree nodes carry an ElementLabel whose element is the model element shown.
                Object node = ((javax.swing.tree.DefaultMutableTreeNode) frame.getModelTree().getSelectionPath()
                        .getLastPathComponent()).getUserObject();
                assertSame(entity.get(), ((ProjectFrame.ElementLabel) node).element);
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                find.get().getItem(2).doClick();
            }
        });
        JDialog specification = showingDialog();
        assertEquals("control", find.get().getItem(2).getText());
        assertTrue(specification.getTitle().startsWith("control"), specification.getTitle());
        onEdt(new Runnable() {
            public void run() {
                specification.dispose();
                frame.getCommands().closeProject();
            }
        });
    }

    @Test
    void theSpecificationsStereotypesButtonGivesAndTakesAStereotype() throws Exception {
        final ProjectFrame frame = openClassDiagram();
        onEdt(new Runnable() {
            public void run() {
                // Select and then apply leave Order without entity, so the row's menu offers it
                // unchecked.
                new StereotypeTarget(order.get()).select("entity", order.get().getModelRepository());
                new StereotypeTarget(order.get()).apply(StereotypeTarget.find("entity", order.get().getModelRepository()));
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The specification is a dialog this thread must wait for, so it opens from a
                // later event.
                ElementDialogs.open(frame, order.get());
            }
        });
        final JDialog specification = showingDialog();
        onEdt(new Runnable() {
            public void run() {
                StereotypePanel row = ToolbarActionTest.find(specification.getContentPane(), StereotypePanel.class);
                ToolbarActionTest.buttonIn(row, "Stereotypes").doClick();
                // Like the diagram's menu, the button's popup is the first element of the selected
                // menu path.
                JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
                JMenuItem entity = (JMenuItem) menu.getComponent(0);
                assertFalse(entity.isSelected());
                entity.doClick();
                assertTrue(new StereotypeTarget(order.get()).hasStereotype(
                        StereotypeTarget.find("entity", order.get().getModelRepository())));
                assertEquals("Undo Stereotypes", ChangeRecorder.current().getUndoPresentationName());
                // The row's label follows at once and names the stereotype given.
                assertTrue(ToolbarActionTest.find(row, javax.swing.JLabel.class).getText().contains("entity"));
                MenuSelectionManager.defaultManager().clearSelectedPath();
                specification.dispose();
                frame.getCommands().closeProject();
            }
        });
    }

    @Test
    void theToolBarsStereotypesNumberTheChoicesForTheSelectedElement() throws Exception {
        final ProjectFrame frame = openClassDiagram();
        onEdt(new Runnable() {
            public void run() {
                stereotypesButton(frame).doClick();
                JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
                // Tool bar items are numbered from 1, and each number is also the item's mnemonic.
                assertEquals("1 boundary", ((JMenuItem) menu.getComponent(0)).getText());
                assertEquals('2', ((JMenuItem) menu.getComponent(1)).getMnemonic());
                assertEquals("4 Interface", ((JMenuItem) menu.getComponent(3)).getText());
                ((JMenuItem) menu.getComponent(3)).doClick();
                assertTrue(new StereotypeTarget(order.get()).hasStereotype(
                        StereotypeTarget.find("Interface", order.get().getModelRepository())));
                // Interface, once given, is listed first, so boundary moves to index 1.
                stereotypesButton(frame).doClick();
                menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
                ((JMenuItem) menu.getComponent(1)).doClick();
                ModelElement2 boundary = StereotypeTarget.find("boundary", order.get().getModelRepository());
                assertTrue(new StereotypeTarget(order.get()).hasStereotype(boundary));

                stereotypesButton(frame).doClick();
                menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
                // An applied stereotype carries a check after its number; choosing it takes it
                // away.
                assertEquals("2 \u2713 boundary", ((JMenuItem) menu.getComponent(1)).getText());
                ((JMenuItem) menu.getComponent(1)).doClick();
                assertFalse(new StereotypeTarget(order.get()).hasStereotype(boundary));
                MenuSelectionManager.defaultManager().clearSelectedPath();
                frame.getCommands().closeProject();
            }
        });
    }

    @Test
    void theModelTreesNewMakesAnElementInTheSelectedPackage() throws Exception {
        // In the tree fixture's project, orders is a package holding the class Invoice, and the
        // package Stock sits under the root.
        TreePanelTest.start();
        final ModelElement2 orders = TreePanelTest.newProject();
        onEdt(new Runnable() {
            public void run() {
                java.awt.Rectangle row = TreePanelTest.tree.getPathBounds(TreePanelTest.frame.getTreePanel().pathOf(orders));
                // A point just inside orders' row, so the popup opens for that row.
                JPopupMenu menu = TreePanelTest.popupAt(row.x + 5, row.y + 2);
                JMenu newMenu = submenu(menu, "New");
                menu.setVisible(false);
                assertEquals("Class", newMenu.getItem(0).getText());
                int before = orders.toChildrenArray().length;
                // Item 1 is Actor. The new element is added last among the package's children and
                // becomes the tree's selection.
                newMenu.getItem(1).doClick();
                ModelElement2[] children = orders.toChildrenArray();
                assertEquals(before + 1, children.length);
                assertEquals("Actor", children[children.length - 1].getModelType());
                assertSame(children[children.length - 1], TreePanelTest.frame.getTreePanel().getSelectedElements()[0]);
            }
        });
    }

    @Test
    void theModelExplorersAddModelElementMakesTheTypeAndNameChosenInTheSelectedPackageInOneUndoStep() throws Exception {
        TreePanelTest.start();
        final ModelElement2 orders = TreePanelTest.newProject();
        onEdt(new Runnable() {
            public void run() {
                TreePanelTest.frame.getTreePanel().select(orders);
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                TreePanelTest.find(TreePanelTest.frame.getTreePanel(), javax.swing.AbstractButton.class, "Add Model Element...")
                        .doClick();
            }
        });
        final JDialog dialog = showingDialog();
        onEdt(new Runnable() {
            public void run() {
                ToolbarActionTest.find(dialog.getContentPane(), javax.swing.JComboBox.class).setSelectedItem("Actor");
                ToolbarActionTest.find(dialog.getContentPane(), javax.swing.JTextField.class).setText("Clerk");
                // The default button confirms the dialog.
                dialog.getRootPane().getDefaultButton().doClick();
            }
        });
        onEdt(new Runnable() {
            public void run() {
                ModelElement2 clerk = orders.getChildByName("Actor", "Clerk");
                assertTrue(clerk != null);
                assertSame(clerk, TreePanelTest.frame.getTreePanel().getSelectedElements()[0]);
                // Type, name and placement make one undo step, so a single undo deletes Clerk.
                assertEquals("Undo Add Model Element", ChangeRecorder.current().getUndoPresentationName());
                ChangeRecorder.current().undo();
                assertTrue(clerk.isDeleted());
                TreePanelTest.frame.getCommands().closeProject();
                // With no project open the button is off.
                assertFalse(TreePanelTest.find(TreePanelTest.frame.getTreePanel(), javax.swing.AbstractButton.class,
                        "Add Model Element...").isEnabled());
            }
        });
    }

    @Test
    void theModelTreesStereotypesOfSeveralElementsGiveAndTakeThemAll() throws Exception {
        TreePanelTest.start();
        final ModelElement2 orders = TreePanelTest.newProject();
        onEdt(new Runnable() {
            public void run() {
                ModelRepository2 repository = orders.getModelRepository();
                ModelElement2 stock = TreePanelTest.frame.getCurrentProject().getRoot().getChildByName("Package", "Stock");
                // Orders gets the stereotype now and stock gets none, so the menu for both shows
                // it unchecked.
                new StereotypeTarget(orders).select("subsystem", repository);
                ModelElement2 subsystem = StereotypeTarget.find("subsystem", repository);
                TreePanelTest.frame.getTreePanel().refreshTree();
                TreePanelTest.tree.setSelectionPaths(new javax.swing.tree.TreePath[] {
                        TreePanelTest.frame.getTreePanel().pathOf(orders), TreePanelTest.frame.getTreePanel().pathOf(stock)});
                java.awt.Rectangle row = TreePanelTest.tree.getPathBounds(TreePanelTest.frame.getTreePanel().pathOf(orders));
                JPopupMenu menu = TreePanelTest.popupAt(row.x + 5, row.y + 2);
                JMenu stereotypes = submenu(menu, "Stereotypes of Selection");
                menu.setVisible(false);
                // An item is checked only when every selected element has it; choosing an
                // unchecked one gives it to all in one undo step.
                assertFalse(stereotypes.getItem(0).isSelected());
                stereotypes.getItem(0).doClick();
                assertTrue(new StereotypeTarget(orders).hasStereotype(subsystem));
                assertTrue(new StereotypeTarget(stock).hasStereotype(subsystem));
                // Undo takes it only from stock, because orders had it before the click.
                ChangeRecorder.current().undo();
                assertTrue(new StereotypeTarget(orders).hasStereotype(subsystem));
                assertFalse(new StereotypeTarget(stock).hasStereotype(subsystem));
                ChangeRecorder.current().redo();
                // When every selected element has it, applying it takes it from all of them.
                TreePanelTest.frame.getTreePanel().applyStereotype(subsystem.getId());
                assertFalse(new StereotypeTarget(orders).hasStereotype(subsystem));
                assertFalse(new StereotypeTarget(stock).hasStereotype(subsystem));
            }
        });
    }

    @Test
    void theModelTreesStereotypesOfSeveralClassesMakeAndGiveARobustnessStereotype() throws Exception {
        TreePanelTest.start();
        final ModelElement2 orders = TreePanelTest.newProject();
        onEdt(new Runnable() {
            public void run() {
                ModelElement2 invoice = orders.getChildByName("Class", "Invoice");
                // This is a local Order, not the field: this test opens no class diagram.
                ModelElement2 order = orders.createChild("Class", "Order");
                TreePanelTest.frame.getTreePanel().refreshTree();
                TreePanelTest.tree.setSelectionPaths(new javax.swing.tree.TreePath[] {
                        TreePanelTest.frame.getTreePanel().pathOf(invoice), TreePanelTest.frame.getTreePanel().pathOf(order)});
                java.awt.Rectangle row = TreePanelTest.tree.getPathBounds(TreePanelTest.frame.getTreePanel().pathOf(order));
                JPopupMenu menu = TreePanelTest.popupAt(row.x + 5, row.y + 2);
                JMenu stereotypes = submenu(menu, "Stereotypes of Selection");
                menu.setVisible(false);
                // Several classes get the same list, with boundary first. One choice gives both
                // classes boundary in one undo step named Stereotypes.
                assertEquals("boundary", stereotypes.getItem(0).getText());
                stereotypes.getItem(0).doClick();
                ModelElement2 boundary = StereotypeTarget.find("boundary", orders.getModelRepository());
                assertTrue(new StereotypeTarget(invoice).hasStereotype(boundary));
                assertTrue(new StereotypeTarget(order).hasStereotype(boundary));
                assertEquals("Undo Stereotypes", ChangeRecorder.current().getUndoPresentationName());
                ChangeRecorder.current().undo();
                assertFalse(new StereotypeTarget(invoice).hasStereotype(boundary));
                assertFalse(new StereotypeTarget(order).hasStereotype(boundary));
            }
        });
    }

    @Test
    void aRenamedShapesFieldMenuGivesStereotypesToTheElementEditedInPlace() throws Exception {
        final ProjectFrame frame = openClassDiagram();
        onEdt(new Runnable() {
            public void run() {
                DiagramPanelBase pane = (DiagramPanelBase) frame.getActiveEditor().getView().getDiagramPane();
                // Opening listeners fill the field's menu; opening calls them without putting the
                // menu on screen. The items are the stereotypes themselves, not a submenu.
                javax.swing.JTextField field = rename(pane);
                JPopupMenu menu = field.getComponentPopupMenu();
                opening(menu);
                assertEquals("boundary", ((JMenuItem) menu.getComponent(0)).getText());
                assertEquals("Interface", ((JMenuItem) menu.getComponent(3)).getText());
                ((JMenuItem) menu.getComponent(3)).doClick();
                ModelElement2 iface = StereotypeTarget.find("Interface", order.get().getModelRepository());
                assertTrue(new StereotypeTarget(order.get()).hasStereotype(iface));

                opening(menu);
                // Interface, given at index 3, is now first and checked.
                assertTrue(((JMenuItem) menu.getComponent(0)).isSelected());
                ((JMenuItem) menu.getComponent(0)).doClick();
                assertFalse(new StereotypeTarget(order.get()).hasStereotype(iface));
                // Cancel ends the in-place edit before the project closes.
                pane.getInlineEditor().cancel();
                frame.getCommands().closeProject();
            }
        });
    }

    @Test
    void aNameEditedInPlaceKeepsItsFieldAfterItsMenuGivesAStereotype() throws Exception {
        final ProjectFrame frame = openClassDiagram();
        onEdt(new Runnable() {
            public void run() {
                DiagramPanelBase pane = (DiagramPanelBase) frame.getActiveEditor().getView().getDiagramPane();
                javax.swing.JTextField field = rename(pane);
                field.setText("Invoice");
                opening(field.getComponentPopupMenu());
                ((JMenuItem) field.getComponentPopupMenu().getComponent(3)).doClick();
                // Giving a stereotype leaves the edit open, and the typed name is kept until
                // commit.
                assertTrue(field.isShowing());
                pane.getInlineEditor().commit();
                assertEquals("Invoice", order.get().getName());
                frame.getCommands().closeProject();
            }
        });
    }

    /** Presses F2 on the diagram, as the user does to rename its selected shape in place; the field of the name. */
    private static javax.swing.JTextField rename(DiagramPanelBase pane) {
        // Calling the pane's key listeners directly delivers F2 whatever holds focus.
        java.awt.event.KeyEvent f2 = new java.awt.event.KeyEvent(pane, java.awt.event.KeyEvent.KEY_PRESSED, 0, 0,
                java.awt.event.KeyEvent.VK_F2, java.awt.event.KeyEvent.CHAR_UNDEFINED);
        for (java.awt.event.KeyListener listener : pane.getKeyListeners()) {
            listener.keyPressed(f2);
        }
        return pane.getInlineEditor().getField();
    }

    @Test
    void aShapesRenameDialogGivesTheElementTheNameTypedAsOneUndoStep() throws Exception {
        final ProjectFrame frame = openClassDiagram();
        final AtomicReference<JMenuItem> rename = new AtomicReference<JMenuItem>();
        onEdt(new Runnable() {
            public void run() {
                DiagramPanelBase pane = (DiagramPanelBase) frame.getActiveEditor().getView().getDiagramPane();
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK,
                        40, 40, 1, true, MouseEvent.BUTTON3));
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_RELEASED, 0, 0, 40, 40, 1, false,
                        MouseEvent.BUTTON3));
                JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
                // Only top-level items are scanned, and the last one named Rename... wins.
                for (int i = 0; i < menu.getComponentCount(); i++) {
                    if (menu.getComponent(i) instanceof JMenuItem
                            && "Rename...".equals(((JMenuItem) menu.getComponent(i)).getText())) {
                        rename.set((JMenuItem) menu.getComponent(i));
                    }
                }
                MenuSelectionManager.defaultManager().clearSelectedPath();
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                rename.get().doClick();
            }
        });
        final JDialog dialog = showingDialog();
        onEdt(new Runnable() {
            public void run() {
                javax.swing.JTextField field = ToolbarActionTest.find(dialog.getContentPane(), javax.swing.JTextField.class);
                assertEquals("Order", field.getText());
                field.setText("Invoice");
                dialog.getRootPane().getDefaultButton().doClick();
                // OK disposes the dialog at once.
                assertFalse(dialog.isDisplayable());
                assertEquals("Invoice", order.get().getName());
                assertEquals("Undo Rename", ChangeRecorder.current().getUndoPresentationName());
                // The rename is one undo step, so a single undo restores the old name.
                ChangeRecorder.current().undo();
                assertEquals("Order", order.get().getName());
                frame.getCommands().closeProject();
            }
        });
    }

    /** Tells the menu's listeners that it opens, as showing it does. */
    private static void opening(JPopupMenu menu) {
        // The menu is never shown; only its listeners hear it open.
        for (javax.swing.event.PopupMenuListener l : menu.getPopupMenuListeners()) {
            l.popupMenuWillBecomeVisible(new javax.swing.event.PopupMenuEvent(menu));
        }
    }

    private static javax.swing.AbstractButton stereotypesButton(ProjectFrame frame) {
        return ToolbarActionTest.buttonIn(ToolbarActionTest.find(frame.getContentPane(), javax.swing.JToolBar.class), "Stereotypes");
    }

    /** The Edit menu's Stereotypes submenu as the menu opens. */
    private static JMenu stereotypesOfEditMenu(ProjectFrame frame) {
        JMenu edit = EditMenuTest.menu(frame, "Edit");
        // Selecting the menu fires its menu listeners, which rebuild its items; deselecting closes
        // it again.
        edit.setSelected(true);
        edit.setSelected(false);
        // The Stereotypes submenu is the Edit menu's last item.
        return (JMenu) edit.getItem(edit.getItemCount() - 1);
    }

    static JMenu submenu(JPopupMenu menu, String text) {
        for (int i = 0; i < menu.getComponentCount(); i++) {
            // Only submenus match, so a plain item with the same text is passed over.
            if (menu.getComponent(i) instanceof JMenu && text.equals(((JMenuItem) menu.getComponent(i)).getText())) {
                return (JMenu) menu.getComponent(i);
            }
        }
        // A missing submenu fails the test, and the message names the text sought.
        throw new AssertionError("no submenu " + text);
    }
}
