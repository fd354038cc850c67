package app.ui;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** A requirement's link that names another requirement is pointed back at its own one. */
class RequirementLinkFixerTest {

    @Test
    void staleLinkIsPointedBackAtItsRequirement() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 requirement = repository.createElement("Requirement");
        ModelElement2 other = repository.createElement("Requirement");
        ModelElement2 container = repository.createElement(LinkContainer.TYPE, false);
        requirement.addChild(container);
        RequirementLink link = (RequirementLink) repository.createElement(RequirementLink.TYPE, false);
        container.addChild(link);
        // The link sits in the requirement's own container but names the other requirement.
        link.setRequirement(other);

        // The fix runs over the whole project, so nothing is passed but the project itself.
        RequirementLinkFixer.fixLinksInProject(project);

        assertSame(requirement, link.getRequirement());
    }
}
