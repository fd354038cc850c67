package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IPMPriority;

/**
 * A plug-in reading a shape's element sees its project-management priority (pmPriority) as an
 * IPMPriority (PriorityAdapter), which reads as the priority element does.
 */
class PmPriorityPluginTest {

    @Test
    void aPluginSeesAnElementsPriorityAsAnIpmPriority() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        Diagram2 diagram = repository.createDiagram("BusinessProcessDiagram");
        ModelElement2 task = repository.createElement("BPTask");
        task.setName("Ship");
        ModelElement2 high = repository.createElement("PMPriority");
        high.setName("High");
        // True means the pmPriority property took the PMPriority element.
        assertTrue(task.setModelPropertyAsMetaModelElement("pmPriority", high));
        ActivityNode shape = (ActivityNode) diagram.createNode("BPTask");
        shape.setModelElement(task);

        // The element is read the way a plug-in reads it, through the shape's UI model. The
        // priority therefore comes back through the plug-in API, not as the stored element.
        IModelElement element = DiagramElementUIModel.of(shape).getModelElement();
        IModelElement priority = element.getModelPropertyByName("pmPriority").getValueAsModel();
        assertTrue(priority instanceof IPMPriority, String.valueOf(priority));
        assertEquals("High", priority.getName());
        // The same id shows that the IPMPriority stands for the stored priority element.
        assertEquals(high.getId(), priority.getId());
    }
}
