package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * StartEventImporter gives the start event a file's element refers to the trigger the element
 * names (a timer with its cycle and date, a message with its implementation, ...), replacing a
 * trigger of another type; "None" clears it; an element whose reference finds no event changes
 * nothing. The trigger is saved with the project.
 */
class StartEventImporterTest {

    @TempDir
    File folder;

    /**
     * Parses one XML fragment and returns its root element.
     */
    private static XmlElement element(String xml) throws Exception {
        return new XmlDocument().parse(xml).getRootElement();
    }

    @Test
    void theEventGetsTheTriggerTheFileNames() throws Exception {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        BpEventElement event = (BpEventElement) repository.createElement("BPStartEvent");
        event.setName("Order received");
        BpContext context = new BpContext(new ModelContext(repository));
        // File elements reach the event through xmi:idref with this id.
        context.registerElement("EAID_1", event);

        StartEventImporter importer = new StartEventImporter();
        // importElement returns null. The event that was worked on is read back through
        // getElement.
        assertNull(importer.importElement(element("<element xmi:idref=\"EAID_1\" Trigger=\"Timer\" TimeCycle=\"R3/PT1H\" TimeDate=\"2026-01-01\"/>"),
                null, null, context));
        assertSame(event, importer.getElement());
        TimerEventTrigger timer = (TimerEventTrigger) event.getTrigger();
        assertEquals("R3/PT1H", timer.getTimeCycle());
        assertEquals("2026-01-01", timer.getTimeDate());

        // A second timer import keeps the same trigger object and only updates its cycle.
        new StartEventImporter().importElement(element("<element xmi:idref=\"EAID_1\" Trigger=\"Timer\" TimeCycle=\"R5/PT2H\"/>"),
                null, null, context);
        assertSame(timer, event.getTrigger());
        assertEquals("R5/PT2H", timer.getTimeCycle());

        // A trigger of another type replaces the timer.
        new StartEventImporter().importElement(element("<element xmi:idref=\"EAID_1\" Trigger=\"Message\" Implementation=\"WebService\"/>"),
                null, null, context);
        MessageEventTrigger message = (MessageEventTrigger) event.getTrigger();
        assertEquals("WebService", message.getModelPropertyAsString("implementation"));
        BPMessageElement order = (BPMessageElement) repository.createElement("BPMessage");
        context.registerElement("EAID_2", order);
        importer = new StartEventImporter();
        // MessageRef is resolved only in finish, once the message is registered. The existing
        // message trigger is kept and receives the message.
        importer.importElement(element("<element xmi:idref=\"EAID_1\" Trigger=\"Message\" MessageRef=\"EAID_2\"/>"), null, null, context);
        importer.finish(context);
        assertSame(order, message.getMessage());

        File file = new File(folder, "process.vpp");
        // Only the trigger's type is checked after the save and reopen. The reopened project is
        // then closed.
        project.saveAs(file, false);
        Project2 reopened = new Project2();
        reopened.open(file, false, null);
        BpEventElement copy = (BpEventElement) reopened.getModelRepository().getModelById(event.getId());
        assertTrue(copy.getTrigger() instanceof MessageEventTrigger);
        reopened.close();

        new StartEventImporter().importElement(element("<element xmi:idref=\"EAID_1\" Trigger=\"None\"/>"), null, null, context);
        assertNull(event.getTrigger());

        // EAID_9 names no registered element, so this import finds no event and sets nothing.
        new StartEventImporter().importElement(element("<element xmi:idref=\"EAID_9\" Trigger=\"Error\" ErrorCode=\"42\"/>"),
                null, null, context);
        assertNull(event.getTrigger());
    }
}
