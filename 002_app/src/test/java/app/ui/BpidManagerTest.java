/*
 * Tests the project's BPID manager, which each test gets from a new Project2 through
 * getIdRepository(true). A renumbering on the event thread gives every business-process element an
 * id built from prefix, pad width and suffix, counts the ids handed out and keeps one BPID per
 * element under the generated root. isIdFree then refuses an id held by another element. Further
 * tests cover listeners that remove themselves while being notified, a rebuild that splits a
 * duplicated id, and a rebuild that keeps a diagram's own id.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

/**
 * The project's BpidManager (Project2.getIdRepository) numbers the elements of its business
 * processes again from 1 with the pattern of the GeneratedBPIDs root, keeps each id in a BPID, and
 * finds an id another element holds taken.
 */
class BpidManagerTest {

    @Test
    void renumberingGivesFreshIdsAndATakenIdIsRefused() throws Exception {
        final Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 task = repository.createElement("BPTask");
        // The task starts with its own id "T9", which the renumbering must replace; the gateway
        // gets no id before the renumbering.
        task.setModelPropertyAsString("elementId", "T9");
        ModelElement2 gateway = repository.createElement("BPGateway");
        final BpidManager manager = project.getIdRepository(true).getBpidManager();
        // Prefix "BP", empty suffix and width 2 turn the numbers 1 and 2 into "BP01" and "BP02".
        manager.setPrefix("BP");
        manager.setSuffix("");
        manager.setPadWidth(2);

        // On the event thread, as the program renumbers: no import queued there by an earlier step
        // holds the id updates back (UiFlags) while the ids are given.
        javax.swing.SwingUtilities.invokeAndWait(() -> manager.renumberAll(new UpdateContext(project)));

        String taskId = task.getModelPropertyAsString("elementId");
        String gatewayId = gateway.getModelPropertyAsString("elementId");
        // Compared as sets because the test does not fix which of the two elements is numbered
        // first.
        assertEquals(new HashSet<String>(Arrays.asList("BP01", "BP02")),
                new HashSet<String>(Arrays.asList(taskId, gatewayId)));
        // The counter ends at 2, the last number given, one per element.
        assertEquals(2, manager.getCounter());
        assertEquals(2, manager.getGeneratedRoot(false).toChildrenArray(BpidModel.TYPE).length);
        // getIdFor, with null as its third argument, returns the same id that was written to the
        // task's elementId property.
        assertEquals(taskId, BpidManager.getIdFor(project, task, null));
        assertTrue(project.isDirty());

        BpmnElement element = manager.asElement(task);
        // The gateway holds gatewayId, so that id is not free for the task.
        assertFalse(BpidManager.isIdFree(project, element, gatewayId));
        // BP07 is free because the counter only reached 2 and no element holds it.
        assertTrue(BpidManager.isIdFree(project, element, "BP07"));
    }

    @Test
    void listenersThatRemoveThemselvesWhenToldAreAllTold() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        final BpidManager manager = project.getIdRepository(true).getBpidManager();
        // A one-element array, so the anonymous listeners can raise the count from inside
        // onChange.
        final int[] told = new int[1];
        ModelElement2[] tasks = {repository.createElement("BPTask"), repository.createElement("BPTask")};
        for (int i = 0; i < tasks.length; i++) {
            final BpmnElement element = manager.asElement(tasks[i]);
            manager.addElementListener(element, new ElementListener() {
                public void elementCreated(XmlElement xmlElement, ModelElement2 created) {
                }

                public void onChange() {
                    told[0]++;
                    // Each listener removes itself while it is being notified, which changes the
                    // listener set during the notification loop.
                    manager.removeElementListener(element, this);
                }
            });
        }

        manager.notifyAllListeners();

        // Both listeners were told, so removing the first during notification does not make the
        // loop skip the second.
        assertEquals(2, told[0]);
    }

    @Test
    void aRebuildGivesOneOfTwoElementsWithTheSameIdAFreshOne() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 first = repository.createElement("BPTask");
        ModelElement2 second = repository.createElement("BPTask");
        BpidManager manager = project.getIdRepository(true).getBpidManager();
        manager.setPrefix("BP");
        manager.setSuffix("");
        manager.setPadWidth(2);
        UpdateContext context = new UpdateContext(project);
        // Both tasks get the same value "BP01" in the context before the rebuild.
        context.setValueFor(manager.asElement(first), "BP01");
        context.setValueFor(manager.asElement(second), "BP01");

        manager.rebuild(context);

        // One task keeps BP01 and the other gets BP02; compared as sets because the test does not
        // fix which task keeps the original id.
        assertEquals(new HashSet<String>(Arrays.asList("BP01", "BP02")), new HashSet<String>(Arrays.asList(
                first.getModelPropertyAsString("elementId"), second.getModelPropertyAsString("elementId"))));
    }

    @Test
    void aRebuildKeepsTheIdOfABusinessProcessDiagram() {
        Project2 project = new Project2();
        Diagram2 diagram = project.getModelRepository().createDiagram("BusinessProcessDiagram");
        // The diagram's id is held in its custom property "bpmnId", not in an elementId property.
        diagram.setCustomProperty("bpmnId", "BP01");
        BpidManager manager = project.getIdRepository(true).getBpidManager();

        manager.rebuild(new UpdateContext(project));

        // After the rebuild, getIdFor still returns BP01 for the diagram.
        assertEquals("BP01", BpidManager.getIdFor(project, diagram, null));
    }
}
