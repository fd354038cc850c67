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
        // The package returned by newProject owns the new requirements.
        final ModelElement2 orders = TreePanelTest.newProject();
        onEdt(new Runnable() {
            public void run() {
                RequirementElement requirement = newRequirement(orders);
                ModelRepository2 repository = requirement.getModelRepository();

                StubElement stereotype = (StubElement) requirement.getStereotypes().findByName("requirement");
                assertNotNull(stereotype);
                // The stereotype on the requirement is the project's single "requirement"
                // stereotype, not a copy of it.
                assertEquals(stereotype, repository.findElement("Stereotype", "requirement"));

                // Argument order as the getters below read it: source is fourth, kind fifth and
                // risk seventh.
                requirement.setRequirementProperties(requirement.getId(), "REQ001", "Orders are paid first",
                        "Sales", "Functional", "Test", "High", "Approved");
                assertEquals("Functional", requirement.getKind());
                assertEquals("High", requirement.getRisk());
                assertEquals("Sales", requirement.getSource());
                assertEquals("Orders are paid first", requirement.getText());
                ModelElement2[] values = requirement.getTaggedValueContainer().toChildrenArray("TaggedValue");
                // The seven values given after the id become seven tagged values.
                assertEquals(7, values.length);
                ElementType kind = (ElementType) requirement.getTaggedValueContainer().getChildByName("kind");
                assertEquals(2, kind.getTagType());
                assertEquals(stereotype, kind.getDefinition().getStereotype());
                assertTrue(requirement.isApplicableTo(kind.getDefinition()));

                requirement.setName("Payment");
                assertEquals("Payment", requirement.getDisplayName());
                // After the rename, the id manager still maps the requirement to itself.
                assertEquals(requirement, TreePanelTest.frame.getCurrentProject().getServices(true).getIdManager()
                        .getRequirement(requirement));
            }
        });
    }

    /**
     * After the step that makes it, the project's id manager gives a new requirement the next
     * numbered id (the requirement options' pattern: no prefix or padding until set); a rename keeps
     * it, and the title shows it with the name.
     */
    @Test
    void aNewRequirementGetsTheNextNumberedIdAndARenameKeepsIt() throws Exception {
        TreePanelTest.start();
        final ModelElement2 orders = TreePanelTest.newProject();
        // Two requirements, to show that numbering goes from 1 to 2.
        final RequirementElement[] made = new RequirementElement[2];
        for (int i = 0; i < made.length; i++) {
            final int index = i;
            // Each requirement is made in its own event-thread task, followed by the empty task
            // below, before the next one is made.
            onEdt(new Runnable() {
                public void run() {
                    made[index] = newRequirement(orders);
                }
            });
            onEdt(new Runnable() { // the id manager's look at the new requirement, which numbers it next
                public void run() {
                }
            });
        }
        onEdt(new Runnable() {
            public void run() {
                // No prefix or padding is set, so the ids are bare numbers.
                assertEquals("1", made[0].getRequirementId());
                assertEquals("2", made[1].getRequirementId());
                made[1].setName("Payment");
            }
        });
        // Read in a later task, after the rename's follow-up work. The title combines the kept id
        // "2" with the new name.
        onEdt(new Runnable() {
            public void run() {
                assertEquals("2 Payment", made[1].getTitle());
                // The stored property of the first requirement is unchanged by the second one's
                // rename.
                assertEquals("1", made[0].getModelPropertyAsString("requirementID"));
            }
        });
    }

    /** Model tree › the package's popup › New › Requirement. */
    private static RequirementElement newRequirement(ModelElement2 owner) {
        java.awt.Rectangle row = TreePanelTest.tree.getPathBounds(TreePanelTest.frame.getTreePanel().pathOf(owner));
        // Opens the popup a few pixels inside the package's row.
        JPopupMenu menu = TreePanelTest.popupAt(row.x + 5, row.y + 2);
        JMenu newMenu = StereotypeMenusTest.submenu(menu, "New");
        menu.setVisible(false);
        // Requirement is taken as item 3 of the New submenu, so reordering that submenu breaks
        // this.
        newMenu.getItem(3).doClick();
        // The new requirement is assumed to be the owner's last child.
        ModelElement2[] children = owner.toChildrenArray();
        return (RequirementElement) children[children.length - 1];
    }
}
