package com.vp.vpuml.plugin.umlpluginmodel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import app.ui.ModelElement2;
import app.ui.Project2;
import app.ui.WrappedModelElement;

/**
 * The plug-in model of a project: released once a plug-in has run, and an element added later
 * gets the children of the project element it stands for.
 */
class CoreModelRepositoryTest {

    @Test
    void thePluginModelOfAnEmptyProjectIsReleased() {
        // The wrapped Project2 has no elements, so the plug-in repository starts empty.
        Project project = CoreModelRepository.createProject(new Project2());
        assertEquals(0, project.getModelRepository().modelCount());
        // Releases the plug-in model; the test passes as long as this returns without throwing.
        project.prepareDispose();
    }

    @Test
    void anElementAddedLaterGetsTheChildrenOfItsProjectElement() {
        Project2 project = new Project2();
        final ModelElement2 order = project.getModelRepository().createElement("Class");
        order.setName("Order");
        order.createChild("Attribute", "id");
        // The repository is made only after Order and its attribute exist, so the child is already
        // in the project.
        ModelRepository repository = CoreModelRepository.createProject(project).getModelRepository();

        // Later stands for the project element order through getSource, and r_addModel is expected
        // to copy order's children onto it.
        class Later extends ModelElementImpl implements WrappedModelElement {
            public ModelElement2 getSource() { return order; }
            public String getName() { return order.getName(); }
            public boolean getPropertyAsBoolean(String propertyName) { return false; }
            public String getPropertyAsString(String propertyName) { return null; }
            public int getPropertyAsInt(String propertyName) { return 0; }
            public ModelElement getPropertyAsModelElement(String propertyName) { return null; }
        }
        Later later = new Later();
        repository.r_addModel(later);
        // "id" is the only attribute created on Order, so it has to be child 0.
        assertEquals("id", later.toChildArray()[0].getName());
    }
}
