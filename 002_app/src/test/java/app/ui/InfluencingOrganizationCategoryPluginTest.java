package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.vp.plugin.model.IBMMInfluencingOrganizationCategory;
import com.vp.plugin.model.IBMMInfluencingOrganizationCategoryContainer;

/**
 * A plug-in reading the project's holder of influencing organization categories
 * (IProject.toAllLevelModelElementArray) sees it as an IBMMInfluencingOrganizationCategoryContainer:
 * it makes categories, reorders and removes them; a holder that may not be changed refuses.
 */
class InfluencingOrganizationCategoryPluginTest {

    @Test
    void aPluginMakesReordersAndRemovesCategories() {
        Project2 project = new Project2();
        ModelElement2 holder = project.getModelRepository().createElement("BMMInfluencingOrganizationCategoryContainer");
        IBMMInfluencingOrganizationCategoryContainer container = (IBMMInfluencingOrganizationCategoryContainer)
                project.toAllLevelModelElementArray("BMMInfluencingOrganizationCategoryContainer")[0];

        IBMMInfluencingOrganizationCategory internal = container.createBMMInfluencingOrganizationCategory();
        ((PluginModelAdapter) internal).getModelElement().setName("Internal");
        IBMMInfluencingOrganizationCategory external = container.createBMMInfluencingOrganizationCategory();
        ((PluginModelAdapter) external).getModelElement().setName("External");
        // The full set of categories, passed in the new order.
        container.reorderBMMInfluencingOrganizationCategory(new IBMMInfluencingOrganizationCategory[] {external, internal});
        assertEquals("External", container.toBMMInfluencingOrganizationCategoryArray()[0].getName());
        // The iterator follows the same new order as the array.
        assertEquals("External", ((IBMMInfluencingOrganizationCategory) container.bMMInfluencingOrganizationCategoryIterator().next()).getName());
        container.removeBMMInfluencingOrganizationCategory(container.getBMMInfluencingOrganizationCategoryByName("Internal"));
        assertEquals(1, container.bMMInfluencingOrganizationCategoryCount());

        // Once the holder may not be changed, removal throws IllegalStateException and the
        // remaining category stays.
        holder.setCanModify(false);
        assertThrows(IllegalStateException.class, () -> container.removeBMMInfluencingOrganizationCategoryByIndex(0));
        assertEquals(1, holder.toChildrenArray("BMMInfluencingOrganizationCategory").length);
    }
}
