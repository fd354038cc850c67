package app.ui;

import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import org.junit.jupiter.api.Test;

/**
 * New > Requirement of the model tree's popup makes a RequirementElement: it gets the project's
 * "requirement" stereotype, and its fields, given at once, become tagged values whose definitions
 * the stereotype keeps.
 */
class RequirementElementTest {

    @Test
    void theModelTreesNewRequirementIsARequirementElementWithItsStereotypeAndFields() throws Exception {
        TreePanelTest.start();
        final ModelElement2 orders = TreePanelTest.newProject();
        onEdt(new Runnable() {
            public void run() {
                java.awt.Rectangle row = TreePanelTest.tree.getPathBounds(TreePanelTest.frame.getTreePanel().pathOf(orders));
                JPopupMenu menu = TreePanelTest.popupAt(row.x + 5, row.y + 2);
                JMenu newMenu = StereotypeMenusTest.submenu(menu, "New");
                menu.setVisible(false);
                newMenu.getItem(3).doClick();
                ModelElement2[] children = orders.toChildrenArray();
                RequirementElement requirement = (RequirementElement) children[children.length - 1];
                ModelRepository2 repository = requirement.getModelRepository();

                StubElement stereotype = (StubElement) requirement.getStereotypes().findByName("requirement");
                assertNotNull(stereotype);
                assertEquals(stereotype, repository.findElement("Stereotype", "requirement"));

                requirement.setRequirementProperties(requirement.getId(), "REQ001", "Orders are paid first",
                        "Sales", "Functional", "Test", "High", "Approved");
                assertEquals("Functional", requirement.getKind());
                assertEquals("High", requirement.getRisk());
                assertEquals("Sales", requirement.getSource());
                ModelElement2[] values = requirement.getTaggedValueContainer().toChildrenArray("TaggedValue");
                assertEquals(7, values.length);
                ElementType kind = (ElementType) requirement.getTaggedValueContainer().getChildByName("kind");
                assertEquals(2, kind.getTagType());
                assertEquals(stereotype, kind.getDefinition().getStereotype());
                assertTrue(requirement.isApplicableTo(kind.getDefinition()));

                requirement.setName("Payment");
                assertEquals("Payment", requirement.getDisplayName());
                assertEquals(requirement, TreePanelTest.frame.getCurrentProject().getServices(true).getIdManager()
                        .getRequirement(requirement));
            }
        });
    }
}
