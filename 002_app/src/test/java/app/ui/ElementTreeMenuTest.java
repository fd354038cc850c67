package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The submenus of a model element's popup menu in the model tree: Stereotypes, Show in Diagram. */
class ElementTreeMenuTest {

    /**
     * Started once for the whole class; each test starts with newProject, so it works on a fresh
     * project.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    static JMenu stereotypesOf(ModelElement2 element) {
        return submenu(element, "Stereotypes");
    }

    /**
     * Builds a new popup on every call, so the submenu shows the model as it is now. After a
     * click, call this again to see the change. Returns null when the popup has no submenu with
     * that text, and tests use that to assert a submenu is absent.
     */
    static JMenu submenu(ModelElement2 element, String text) {
        // Rebuilt before pathOf so that an element made just before has a node in the tree.
        frame.refreshModelTree();
        TreeNodeItem node = (TreeNodeItem) frame.getTreePanel().pathOf(element).getLastPathComponent();
        JPopupMenu menu = new TreePopupMenu(frame.getTreePanel(), node);
        for (Component c : menu.getComponents()) {
            if (c instanceof JMenu && text.equals(((JMenu) c).getText())) {
                return (JMenu) c;
            }
        }
        return null;
    }

    /**
     * Returns null when no item has that text, so an assertNull can check that an entry is not
     * offered.
     */
    static JMenuItem item(JMenu menu, String text) {
        for (int i = 0; i < menu.getItemCount(); i++) {
            // JMenu.getItem gives null where a separator sits, so null is checked before reading
            // the text.
            if (menu.getItem(i) != null && text.equals(menu.getItem(i).getText())) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    @Test
    void aClassGetsARobustnessStereotypeAndAProjectStereotypeOfItsType() throws Exception {
        // Only the new project is made on the event thread. The model below is built on the test
        // thread once newProject has returned.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        // The project newProject just made, so the elements below go into the same repository the
        // tree shows.
        final ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
        ModelElement2 model = repository.createElement("Model");
        final ModelElement2 order = model.createChild("Class", "Order");
        final ModelElement2 audited = repository.createElement("Stereotype");
        audited.setNameForCreate("audited");
        // Base type Class is why audited is offered for Order. The human stereotype below has base
        // type Actor and must not be offered.
        audited.setModelPropertyAsString("baseType", "Class");
        ModelElement2 forActors = repository.createElement("Stereotype");
        forActors.setNameForCreate("human");
        forActors.setModelPropertyAsString("baseType", "Actor");

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JMenu menu = stereotypesOf(order);
                assertNotNull(menu);
                // human's base type is Actor, so it is left out of a Class's menu.
                assertEquals(null, item(menu, "human"));
                // No entity stereotype was made here. The menu still offers it, and find returns
                // one only after the click.
                item(menu, "entity").doClick();
                ModelElement2 entity = StereotypeTarget.find("entity", repository);
                assertNotNull(entity);
                assertTrue(new StereotypeTarget(order).hasStereotype(entity));

                // Built again because items are fixed when the menu is made. entity is now a
                // checked box item.
                menu = stereotypesOf(order);
                assertTrue(((JCheckBoxMenuItem) item(menu, "entity")).isSelected());
                item(menu, "audited").doClick();
                assertTrue(new StereotypeTarget(order).hasStereotype(audited));
                // Clicking an item that is already checked takes the stereotype away again.
                item(stereotypesOf(order), "entity").doClick();
                assertFalse(new StereotypeTarget(order).hasStereotype(entity));
                // Like entity, Interface is offered without existing and is made by the click.
                item(stereotypesOf(order), "Interface").doClick();
                ModelElement2 made = StereotypeTarget.find("Interface", repository);
                assertTrue(new StereotypeTarget(order).hasStereotype(made));

                // Undo takes back the one step: the stereotype made and its giving to the class.
                ChangeRecorder.current().undo();
                assertFalse(new StereotypeTarget(order).hasStereotype(made));
                assertNull(StereotypeTarget.find("Interface", repository));
            }
        });
    }

    @Test
    void showInDiagramOpensADiagramThatShowsTheElement() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                ModelElement2 model = repository.createElement("Model");
                ModelElement2 order = model.createChild("Class", "Order");
                ModelElement2 other = model.createChild("Class", "Customer");
                ModelElement2 unshown = model.createChild("Class", "Invoice");
                Diagram2 orders = repository.createDiagram("ClassDiagram");
                orders.setName("Orders");
                orders.createNode("Class").setModelElement(order);
                Diagram2 others = repository.createDiagram("ClassDiagram");
                others.setName("Others");
                others.createNode("Class").setModelElement(other);
                // Invoice is on no diagram, so the submenu is left out entirely rather than shown
                // empty.
                assertNull(submenu(unshown, "Show in Diagram"));

                JMenu menu = submenu(order, "Show in Diagram");
                // Only Orders holds Order; Others shows Customer and must not be listed.
                assertEquals(1, menu.getItemCount());
                menu.getItem(0).doClick();
                // The click opens the diagram and selects its tab.
                DiagramEditor shown = (DiagramEditor) frame.getDiagramTabs().getSelectedComponent();
                assertSame(orders, shown.getDiagram());
            }
        });
    }

    @Test
    void showInDiagramSelectsAStereotypeOfTheElementInTheModelTree() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                ModelElement2 order = repository.createElement("Model").createChild("Class", "Order");
                ModelElement2 audited = repository.createElement("Stereotype");
                audited.setNameForCreate("audited");
                new StereotypeTarget(order).apply(audited);
                Diagram2 orders = repository.createDiagram("ClassDiagram");
                orders.setName("Orders");
                orders.createNode("Class").setModelElement(order);

                // Diagrams come first (item 0 is Orders). The element's stereotypes are listed in
                // the same submenu.
                JMenu menu = submenu(order, "Show in Diagram");
                assertEquals("Orders", menu.getItem(0).getText());
                // A stereotype's item reads its name in guillemets. Clicking it selects the
                // stereotype in the tree instead of opening a diagram.
                item(menu, "\u00abaudited\u00bb").doClick();
                assertSame(audited, frame.getTreePanel().getSelectedElements()[0]);
            }
        });
    }

    @Test
    void openStereotypeShowsTheSpecificationOfTheElementsStereotypeOrOfAnotherByName() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
        final ModelElement2 order = repository.createElement("Model").createChild("Class", "Order");
        ModelElement2 audited = repository.createElement("Stereotype");
        audited.setNameForCreate("audited");
        ModelElement2 persistent = repository.createElement("Stereotype");
        persistent.setNameForCreate("persistent");
        persistent.setModelPropertyAsString("baseType", "Class");
        new StereotypeTarget(order).apply(audited);

        // One-element array, so the Runnable can hand the menu back to the test thread.
        final JMenu[] menu = new JMenu[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                menu[0] = submenu(order, "Open Stereotype");
            }
        });
        // Item 0 is the stereotype Order already has. Item 2 is persistent, which is not applied,
        // but its base type Class fits Order.
        assertEquals("audited", menu[0].getItem(0).getText());
        assertEquals("persistent", menu[0].getItem(2).getText());
        for (final int index : new int[] {0, 2}) {
            // Queued with invokeLater, so the test thread is not held while the click and the
            // dialog it opens run. showingDialog then picks the dialog up.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    menu[0].getItem(index).doClick();
                }
            });
            final javax.swing.JDialog dialog = ApplicationLauncherTest.showingDialog();
            // A specification dialog is titled with the element's name followed by "
            // Specification".
            assertEquals(menu[0].getItem(index).getText() + " Specification", dialog.getTitle());
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    // Disposed before the next index, so the next showingDialog finds the new
                    // dialog and not this one.
                    dialog.dispose();
                }
            });
        }
    }

    @Test
    void selectParentAndSelectChildSelectTheNamedElementInTheTree() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                ModelElement2 model = repository.createElement("Model");
                model.setNameForCreate("Shop");
                ModelElement2 sales = model.createChild("Package", "sales");
                ModelElement2 order = sales.createChild("Class", "Order");

                JMenu parents = submenu(order, "Select Parent");
                // Parents are listed nearest first: the package, then the model.
                assertEquals("sales", parents.getItem(0).getText());
                assertEquals("Shop", parents.getItem(1).getText());
                parents.getItem(1).doClick();
                assertSame(model, frame.getTreePanel().getSelectedElements()[0]);
                // Order has no children, so it gets no Select Child submenu at all.
                assertNull(submenu(order, "Select Child"));
                item(submenu(sales, "Select Child"), "Order").doClick();
                assertSame(order, frame.getTreePanel().getSelectedElements()[0]);
            }
        });
    }

    @Test
    void aSpecificationsReferenceOpensTheSpecificationOfTheElementReferredTo() throws Exception {
        // Carries the attribute out of the Runnable to the later steps.
        final AttributeModel[] buyer = new AttributeModel[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                ModelElement2 shop = repository.createElement("Model").createChild("Package", "shop");
                ModelElement2 customer = shop.createChild("Class", "Customer");
                buyer[0] = (AttributeModel) shop.createChild("Class", "Order").createChild("Attribute", "buyer");
                buyer[0].setModelPropertyAsMetaModelElement("type", customer);
                frame.refreshModelTree();
            }
        });
        // Queued because the click opens a dialog. Every item whose text starts with Open
        // Specification is clicked, whatever it ends with.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                TreeNodeItem node = (TreeNodeItem) frame.getTreePanel().pathOf(buyer[0]).getLastPathComponent();
                JPopupMenu menu = new TreePopupMenu(frame.getTreePanel(), node);
                for (Component c : menu.getComponents()) {
                    if (c instanceof JMenuItem && ((JMenuItem) c).getText().startsWith("Open Specification")) {
                        ((JMenuItem) c).doClick();
                    }
                }
            }
        });
        final javax.swing.JDialog specification = ApplicationLauncherTest.showingDialog();
        assertEquals("buyer Specification", specification.getTitle());
        final javax.swing.JButton[] link = new javax.swing.JButton[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The links panel is taken from the NORTH slot of the dialog's BorderLayout. Its
                // component 1 is the button for the attribute's type.
                ModelLinkPanel links = (ModelLinkPanel) ((java.awt.BorderLayout) specification.getContentPane().getLayout())
                        .getLayoutComponent(java.awt.BorderLayout.NORTH);
                link[0] = (javax.swing.JButton) links.getComponent(1);
            }
        });
        assertEquals("Customer", link[0].getText());
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                link[0].doClick();
            }
        });
        // Both dialogs are showing now, so the search skips the first one to find the one the link
        // opened.
        final javax.swing.JDialog customer = ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<javax.swing.JDialog>() {
            public javax.swing.JDialog call() {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (w instanceof javax.swing.JDialog && w.isShowing() && w != specification) {
                        return (javax.swing.JDialog) w;
                    }
                }
                return null;
            }
        });
        assertEquals("Customer Specification", customer.getTitle());
        // The dialog opened from a link is owned by the dialog holding the link.
        assertSame(specification, customer.getOwner());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Both are disposed so that later window searches do not find them.
                customer.dispose();
                specification.dispose();
            }
        });
    }
}
