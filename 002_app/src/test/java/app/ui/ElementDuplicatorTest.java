package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JPopupMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Duplicate on a model element's popup menu in the model tree: the copy keeps the element's properties. */
class ElementDuplicatorTest {

    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    @Test
    void aDuplicatedClassKeepsItsPropertiesAndMembers() throws Exception {
        // Project creation runs on the event thread, since the frame's commands act on Swing
        // components.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        // The model is built after the new project has become the current one.
        ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
        ModelElement2 shop = repository.createElement("Model").createChild("Package", "shop");
        final ModelElement2 order = shop.createChild("Class", "Order");
        ModelElement2 customer = shop.createChild("Class", "Customer");
        order.setModelPropertyAsBoolean("abstract", true);
        order.setModelPropertyAsStringSelection("visibility", "protected");
        ModelElement2 total = order.createChild("Attribute", "total");
        total.setModelPropertyAsMetaModelElement("type", customer);
        total.setModelPropertyAsString("multiplicity", "0..1");

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The tree is refreshed first so the new elements have paths in it.
                frame.refreshModelTree();
                TreeNodeItem node = (TreeNodeItem) frame.getTreePanel().pathOf(order).getLastPathComponent();
                JPopupMenu menu = new TreePopupMenu(frame.getTreePanel(), node);
                // Duplicate is expected as the first item of the menu.
                JMenuItem duplicate = (JMenuItem) menu.getComponent(0);
                assertEquals("Duplicate", duplicate.getText());
                duplicate.doClick();
            }
        });

        ModelElement2[] classes = shop.toChildrenArray("Class");
        assertEquals(3, classes.length);
        // The copy is added after the two existing classes, in the same package.
        ModelElement2 copy = classes[2];
        assertNotSame(order, copy);
        assertFalse(order.getId().equals(copy.getId()));
        assertEquals("Order", copy.getName());
        assertEquals("protected", copy.getModelPropertyAsString("visibility"));
        ModelElement2 copiedTotal = copy.getChildByName("Attribute", "total");
        assertNotSame(total, copiedTotal);
        // The copied attribute's type still refers to the original Customer, not to a copy of it.
        assertSame(customer, copiedTotal.getModelPropertyAsMetaModelElement("type"));
        assertEquals("0..1", copiedTotal.getModelPropertyAsString("multiplicity"));
        // The original keeps its own attribute; the copy's attribute is a separate element in the
        // repository.
        assertSame(total, order.getChildByName("Attribute", "total"));
        assertTrue(repository.contains(copiedTotal));
    }
}
