package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The import handler of requirements makes a requirement with the import's status and priority as
 * tagged values; a category that is no requirement kind becomes a stereotype.
 */
class RequirementElementHandlerTest {

    @Test
    void anImportedRequirementTakesTheStatusAndPriorityAndItsCategory() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        RequirementElementHandler handler = new RequirementElementHandler();
        ImportSettings settings = new ImportSettings();
        settings.setStatus("Approved");
        settings.setPriority("High");
        handler.setImportSettings(settings);

        // The edit action records what the import makes. Exactly one element, the requirement, is
        // expected.
        EditAction step = new EditAction(repository);
        RequirementElement requirement = (RequirementElement) handler.importElement(step, "Security");

        assertEquals(1, step.getCreated().length);
        // Status and Priority come from the import settings and are found by tag name.
        assertEquals("Approved", ((ElementType) requirement.getTaggedValues().getChildByName("Status")).getValue());
        assertEquals("High", ((ElementType) requirement.getTaggedValues().getChildByName("Priority")).getValue());
        // "Security" is not a requirement kind, so it becomes a stereotype next to the project's
        // "requirement" stereotype.
        assertNotNull(requirement.getStereotypes().findByName("Security"));
        assertTrue(requirement.getStereotypes().contains(repository.findElement("Stereotype", "requirement")));
    }
}
