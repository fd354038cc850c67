package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * RequirementGridDiagramAction builds the grid of the project's requirements on a diagram
 * (GridDiagramBuilder) under the bare label for the context's own project, and under the label and
 * the other project's id for another one.
 */
class RequirementGridDiagramTest {

    @Test
    void theGridListsTheRequirementsUnderTheProjectsLabel() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 login = repository.createElement("Requirement");
        ModelElement2 audit = repository.createElement("Requirement");
        // A use case is made too, to show that only requirements are listed.
        repository.createElement("UseCase");
        Diagram2 diagram = repository.createDiagram("RequirementDiagram");
        ProjectContext context = project.getProjectContext(true);

        assertTrue(new RequirementGridDiagramAction().execute(DiagramUIModelAdapter.of(diagram), context, project));
        // The requirements are listed in the order they were made.
        assertEquals(Arrays.asList(login, audit), diagram.getProperty("_requirementGridDiagram"));

        // Only the file and the id are overridden. The id "P2" is appended to the property name.
        Project2 other = new Project2() {
            public java.io.File getProjectFile() {
                return new java.io.File("other.vpp");
            }

            public String getId() {
                return "P2";
            }
        };
        // Cleared first, so the null check below shows that the other project's run writes only
        // the suffixed key.
        diagram.putProperty("_requirementGridDiagram", null);
        new RequirementGridDiagramAction().execute(DiagramUIModelAdapter.of(diagram), context, other);
        assertEquals(Arrays.asList(login, audit), diagram.getProperty("_requirementGridDiagramP2"));
        assertNull(diagram.getProperty("_requirementGridDiagram"));
    }
}
