package app.ui;

import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * An attribute's column panel: without an enterprise bean class (EJB is off in this edition) its
 * persistence fields and injection groups are hidden; its getter and setter fields are saved by
 * Apply, and the details tab follows the setter.
 */
class ColumnPropertiesPanelTest {

    @Test
    void theSetterFieldIsAppliedAndEnablesTheDetailsTab() throws Exception {
        Project2 project = new Project2();
        ModelElement2 order = project.getModelRepository().createElement("Class");
        order.setName("Order");
        final ModelElement2 total = project.getModelRepository().createElement("Attribute", false);
        total.setName("total");
        order.addChild(total);
        final PropertiesContainer container = new PropertiesContainer();
        final ColumnPropertiesPanel[] panel = new ColumnPropertiesPanel[1];
        // Swing components are built and loaded on the event dispatch thread.
        onEdt(new Runnable() {
            public void run() {
                panel[0] = new ColumnPropertiesPanel(container, project.getModelRepository(), total, null);
                panel[0].load();
            }
        });
        // The title is the element name, then " - ", then its type.
        assertEquals("total - Attribute", container.getTitle());
        // Without an enterprise bean class, the column and persistence fields stay hidden.
        assertFalse(panel[0].getField("columnName").isVisible());
        assertFalse(panel[0].getField("containerManagedPersistenceField").isVisible());
        assertFalse(panel[0].detailPanel.isVisible());
        // Tab 1 is the details tab. It stays disabled until a setter has been applied.
        assertFalse(panel[0].tabs.isEnabledAt(1));
        assertFalse(panel[0].getApplyButton().isEnabled());

        onEdt(new Runnable() {
            public void run() {
                // Ticking the box only enables Apply. The model is unchanged until Apply is
                // clicked.
                panel[0].setterField.setSelected(true);
            }
        });
        assertTrue(panel[0].getApplyButton().isEnabled());
        onEdt(new Runnable() {
            public void run() {
                panel[0].getApplyButton().doClick();
            }
        });
        // Apply writes the model property, disables itself again and enables the details tab.
        assertTrue(total.getModelPropertyAsBoolean("providePropertySetterMethodInBeanClass"));
        assertFalse(panel[0].getApplyButton().isEnabled());
        assertTrue(panel[0].tabs.isEnabledAt(1));
    }
}
