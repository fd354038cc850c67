package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

/**
 * The BPMN element of a business process sub-process (ActivityDescriptorWriter): an ad-hoc
 * sub-process with its ordering and completion condition, a transaction, the elements of the
 * shapes inside it, and the process diagram that details it.
 */
class ActivityDescriptorWriterTest {

    @Test
    void anAdHocSubProcessIsWrittenWithItsOrderingAndATransactionWithItsMethod() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        SubProcessModel activity = (SubProcessModel) repository.createElement("BPSubProcess");
        activity.setName("Review");
        SubProcess body = (SubProcess) repository.createElement("BPEmbeddedSubProcess", false);
        activity.setModelPropertyAsCompositeMetaModelElement(Activity.BODY_KEY, body);
        body.setModelPropertyAsBoolean(SubProcess.AD_HOC_KEY, true);
        // Ordering 1 is written as "Parallel".
        body.setModelPropertyAsInt(SubProcess.ORDERING_KEY, 1);
        body.setModelPropertyAsString(SubProcess.COMPLETION_CONDITION_KEY, "all reviewed");
        activity.setModelPropertyAsBoolean(Activity.TRANSACTION_KEY, true);
        activity.setModelPropertyAsInt(Activity.START_QUANTITY_KEY, 2);
        XmlElement process = new XmlDocument2().getRoot().addChild("process");
        TrackerFactory trackers = new TrackerFactory();

        XmlElement written = new ActivityDescriptorWriter().writeActivity(process, activity,
                new DescriptorContext(new ChildWriter()), trackers);
        // ad hoc wins over transaction
        assertEquals("adHocSubProcess", written.getName());
        assertEquals("Review", written.getAttribute("name"));
        assertEquals("Parallel", written.getAttribute("ordering"));
        // The int start quantity is written as the attribute text "2".
        assertEquals("2", written.getAttribute("startQuantity"));
        assertEquals("all reviewed", written.getChild("completionCondition").getText());
        // Writing records on the body's tracker that its ad hoc ordering was written.
        assertTrue(trackers.trackerFor(body).isTracked("adHocOrdering"));

        // With ad hoc off, the transaction flag decides the element's name.
        body.setModelPropertyAsBoolean(SubProcess.AD_HOC_KEY, false);
        CompensationDefinition compensation = (CompensationDefinition) repository.createElement("BPTransaction", false);
        // Compensation type 1 is written as the method "##Store".
        compensation.setModelPropertyAsInt(CompensationDefinition.TYPE_KEY, 1);
        activity.setModelPropertyAsCompositeMetaModelElement(Activity.COMPENSATION_DEFINITION_KEY, compensation);
        XmlElement transaction = new ActivityDescriptorWriter().writeActivity(process, activity,
                new DescriptorContext(new ChildWriter()), new TrackerFactory());
        assertEquals("transaction", transaction.getName());
        assertEquals("##Store", transaction.getAttribute("method"));
    }

    @Test
    void theShapesInsideASubProcessAreWrittenAndItsDiagramIsFound() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        Diagram2 diagram = repository.createDiagram(ProcessInfo.DIAGRAM_TYPE);
        ActivityNode shape = (ActivityNode) diagram.createNode("BPSubProcess");
        SubProcessModel activity = (SubProcessModel) repository.createElement("BPSubProcess");
        shape.setModelElement(activity);
        ActivityNode task = (ActivityNode) diagram.createNode("BPTask", false);
        shape.addNode(task);
        XmlElement process = new XmlDocument2().getRoot().addChild("process");

        ActivityDescriptorWriter writer = new ActivityDescriptorWriter();
        // The task inside the sub-process shape is written straight under the given process
        // element.
        writer.writeChildren(process, shape, new Rectangle(0, 0, 100, 100), new DescriptorContext(new ChildWriter()));
        assertNotNull(process.getChild("task"));

        // Null while the sub-process has no sub-diagram; once one is added, it is found through
        // the shape's model element.
        assertNull(writer.findProcessInfo(shape));
        Diagram2 detail = repository.createDiagram(ProcessInfo.DIAGRAM_TYPE);
        activity.addSubDiagram(detail);
        assertSame(detail, writer.findProcessInfo(shape));
    }
}
