package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The dependency check walks the stored models of the projects and records who depends on whom. */
class ProjectDependencyCheckerTest {

    @Test
    void theElementsOfTheStoredModelsAndTheirDependenciesAreFound() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 order = repository.createElement("Class");
        order.setName("Order");
        ModelElement2 item = repository.createElement("Class");
        item.setName("Item");
        ModelElement2 total = repository.createElement("Attribute", false);
        order.addChild(total);
        // The attribute's type points at Item. This is the dependency the check must find.
        total.setModelPropertyAsMetaModelElement("type", item);
        ProjectDependencyChecker checker = new ProjectDependencyChecker(
                new ToolContext(project, new CopyNode[] {new CopyNode(project, order)}));

        assertEquals(0, checker.checkInterDependencies());

        CheckedElement orderElement = checker.findElement(order.getId());
        CheckedElement totalElement = checker.findElement(total.getId());
        CheckedElement itemElement = checker.findElement(item.getId());
        // Only Order was passed in, yet Item is found too, because the stored models of the
        // project are walked.
        assertEquals(3, checker.getElements().length);
        assertEquals(0, orderElement.getType());
        assertEquals(2, totalElement.getType());
        // A child's locator path is its parent's path, then "$", then the child's id.
        assertEquals(orderElement.getLocator().getPath() + "$" + total.getId(), totalElement.getLocator().getPath());
        // Either direction of the link is accepted.
        assertTrue(Arrays.asList(itemElement.getSources()).contains(totalElement)
                || Arrays.asList(itemElement.getDependents()).contains(totalElement),
                "the attribute's type makes it depend on Item");
        assertTrue(Arrays.asList(checker.getLog().getLines()).contains("A total of 3 elements checked."));
    }
}
