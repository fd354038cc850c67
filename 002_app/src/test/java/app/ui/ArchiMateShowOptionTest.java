package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * The show option of an ArchiMate shape (ArchiMateDiagramModel, ArchiMateShowOptionDiagram) goes
 * through the shape's save, load, copy and compare with its stored node: only a non-default option
 * is stored, and a change against the stored node is an update with the old value.
 */
class ArchiMateShowOptionTest {

    static class Device extends ArchiMateDiagramModel {
    }

    static class Process extends ArchiMateShowOptionDiagram {
    }

    @Test
    void aDeviceKeepsItsShowOption() throws Exception {
        Project2 project = new Project2();
        Device device = new Device();
        assertNull(device.writeContent(new PersistenceFormat(project)).getProperty(ArchiMateDiagramModel.SHOW_OPTION_KEY));

        device.setIntProperty(ArchiMateDiagramModel.SHOW_OPTION_KEY, ArchiMateDiagramModel.OPTION_THIRD);
        ModelNode stored = device.writeContent(new PersistenceFormat(project));
        Device loaded = new Device();
        loaded.readContent(stored, new ReadFormat(project.getModelRepository()), null);
        assertEquals(ArchiMateDiagramModel.OPTION_THIRD, loaded.getShowOption());
        Device copy = (Device) loaded.copyElement(new CopyContext(), null, true);
        assertEquals(ArchiMateDiagramModel.OPTION_THIRD, copy.getShowOption());

        copy.setShowOption(ArchiMateDiagramModel.OPTION_SECOND);
        ChangeList changes = new ChangeList();
        copy.appendChanges(stored, changes, null);
        ModelChange change = (ModelChange) changes.get(0);
        assertEquals('u', change.getKind());
        assertEquals(ArchiMateDiagramModel.OPTION_SECOND, change.getNewValue());
        assertEquals(ArchiMateDiagramModel.OPTION_THIRD, change.getOldValue());
    }

    @Test
    void aProcessKeepsItsShowOption() throws Exception {
        Project2 project = new Project2();
        Process process = new Process();
        process.setOptionValue(ArchiMateShowOptionDiagram.SHOW_OPTION_KEY, ArchiMateShowOptionDiagram.OPTION_SECOND);
        ModelNode stored = process.writeContent(new PersistenceFormat(project));
        Process loaded = new Process();
        loaded.readContent(stored, new ReadFormat(project.getModelRepository()), null);
        assertEquals(ArchiMateShowOptionDiagram.OPTION_SECOND, loaded.getOption());
        assertEquals(ArchiMateShowOptionDiagram.OPTION_SECOND,
                ((Process) loaded.copyElement(new CopyContext(), null, true)).getOption());

        ChangeList changes = new ChangeList();
        new Process().appendChanges(null, changes, null);
        assertEquals(0, changes.size());
        loaded.appendChanges(null, changes, null);
        assertEquals('a', changes.get(0).getChangeType());
        assertEquals(ArchiMateShowOptionDiagram.OPTION_SECOND, changes.get(0).getNewValue());
    }
}
