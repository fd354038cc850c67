/*
 * Duplicates a class from the model tree's popup menu in a started ProjectFrame and checks what
 * the copy refers to. Documentation links are element addresses set between \0 characters. A link
 * to a member inside the duplicated class is rewritten to the copy's member, a link outside it
 * stays, and the source keeps its own text. Nick name values, held for the class by ElementKey and
 * for the attribute by id, are given to the copies. A model link from the class also appears on
 * the copy, pointing to the same target.
 */
package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The post copy after Duplicate on a model element's popup menu in the model tree: what the copy
 * refers to by address or by id (the links in its documentation, its nick name values) is mapped
 * onto the copies.
 */
class PostCopyProcessorTest {

    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    @Test
    void aDuplicatesDocumentationLinksAndNickNamesGoToTheCopies() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        // Read after invokeAndWait returns, so the project made by newProject is the current one.
        Project2 project = AppContext.getInstance().getProject();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 shop = repository.createElement("Model").createChild("Package", "shop");
        final ModelElement2 order = shop.createChild("Class", "Order");
        ModelElement2 total = order.createChild("Attribute", "total");
        ModelElement2 customer = shop.createChild("Class", "Customer");
        // A link to a member inside the duplicated class, and one to a class outside it.
        order.setModelPropertyAsString("documentation",
                "sum in \0" + total.getAddress() + "\0 for \0" + customer.getAddress() + "\0");
        // The class's German name is set through the root's ClassNameUtil by ElementKey, the
        // attribute's through the element itself.
        ClassNameUtil nickNames = project.getRoot().getNickNames();
        nickNames.setNameValue(new ElementKey(order), "German", "Bestellung", "name", "name", false);
        total.setNickPropertyValue("German", "name", "Summe", "name");

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The tree is refreshed first so pathOf can find the class created above.
                frame.refreshModelTree();
                TreeNodeItem node = (TreeNodeItem) frame.getTreePanel().pathOf(order).getLastPathComponent();
                JPopupMenu menu = new TreePopupMenu(frame.getTreePanel(), node);
                // Duplicate is expected as the popup's first item; the text check guards that
                // index.
                JMenuItem duplicate = (JMenuItem) menu.getComponent(0);
                assertEquals("Duplicate", duplicate.getText());
                duplicate.doClick();
            }
        });

        // The copy is the third class, after the source and Customer.
        ModelElement2[] classes = shop.toChildrenArray("Class");
        assertEquals(3, classes.length);
        ModelElement2 copy = classes[2];
        assertNotSame(order, copy);
        ModelElement2 copiedTotal = copy.getChildByName("Attribute", "total");
        assertNotNull(copiedTotal);
        assertNotSame(total, copiedTotal);
        // Only the first address changes, from total to copiedTotal; Customer lies outside the
        // duplicated class, so its address stays.
        assertEquals("sum in \0" + copiedTotal.getAddress() + "\0 for \0" + customer.getAddress() + "\0",
                copy.getModelPropertyAsString("documentation"));
        // The source keeps its own links.
        assertEquals("sum in \0" + total.getAddress() + "\0 for \0" + customer.getAddress() + "\0",
                order.getModelPropertyAsString("documentation"));
        // The German name value is found under the copy's own ElementKey.
        assertEquals("Bestellung", nickNames.getNameValue(new ElementKey(copy), "German", "name").value);
        // Attribute values are kept per name space, model type scope and element id, so the copy's
        // id must lead to its own set holding exactly one value.
        NameItem[] values = nickNames.getNameSpace("German").getScope(copiedTotal.getModelType())
                .getSet(copiedTotal.getId()).getItems();
        assertEquals(1, values.length);
        assertEquals("Summe", values[0].getValue());
    }

    @Test
    void aDuplicateLeavesTheSourcesModelLinks() throws Exception {
        final ModelElement2[] made = duplicateClassLinkedToAnother();
        // The source still has exactly one forward link, and it goes to Customer.
        assertEquals(1, ModelLinkUtil.getForwardLinks(made[0]).length);
        assertSame(made[1], ModelLinkUtil.getForwardLinks(made[0])[0].getModel());
    }

    @Test
    void aDuplicatesModelLinksPointTheSourcesWay() throws Exception {
        final ModelElement2[] made = duplicateClassLinkedToAnother();
        // The copy has one forward link of its own, also to Customer.
        assertEquals(1, ModelLinkUtil.getForwardLinks(made[2]).length);
        assertSame(made[1], ModelLinkUtil.getForwardLinks(made[2])[0].getModel());
    }

    /** Duplicates a class that has a model link to another class: the class, the other, the copy. */
    private static ModelElement2[] duplicateClassLinkedToAnother() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        ModelElement2 shop = AppContext.getInstance().getProject().getModelRepository().createElement("Model")
                .createChild("Package", "shop");
        final ModelElement2 order = shop.createChild("Class", "Order");
        ModelElement2 customer = shop.createChild("Class", "Customer");
        // Links Order to Customer, passing null for the other two arguments.
        ModelLinkUtil.addLink(order, null, customer, null);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.refreshModelTree();
                TreeNodeItem node = (TreeNodeItem) frame.getTreePanel().pathOf(order).getLastPathComponent();
                ((JMenuItem) new TreePopupMenu(frame.getTreePanel(), node).getComponent(0)).doClick();
            }
        });
        // Exactly three classes must exist, so the duplicate added one.
        ModelElement2[] classes = shop.toChildrenArray("Class");
        assertEquals(3, classes.length);
        // Returned as source, link target, copy; the tests index into this order.
        return new ModelElement2[] {order, customer, classes[2]};
    }
}
