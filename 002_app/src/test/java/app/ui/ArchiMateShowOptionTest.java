package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * The show option of an ArchiMate shape (ArchiMateDiagramModel, ArchiMateShowOptionDiagram,
 * ArchiMateOptionDiagram) goes
 * through the shape's save, load, copy and compare with its stored node: only a non-default option
 * is stored, and a change against the stored node is an update with the old value.
 */
class ArchiMateShowOptionTest {

    /**
     * Empty subclasses, one per base class, so each base's save, load, copy and compare run
     * through a concrete type.
     */
    static class Device extends ArchiMateDiagramModel {
    }

    static class Process extends ArchiMateShowOptionDiagram {
    }

    static class SystemSoftware extends ArchiMateOptionDiagram {
    }

    @Test
    void systemSoftwareKeepsItsShowOption() throws Exception {
        Project2 project = new Project2();
        SystemSoftware software = new SystemSoftware();
        software.setProperty(ArchiMateOptionDiagram.SHOW_OPTION_KEY, ArchiMateOptionDiagram.OPTION_THREE);
        // This stored node stays the baseline that the changed copy is compared against later.
        ModelNode stored = software.writeContent(new PersistenceFormat(project));
        SystemSoftware loaded = new SystemSoftware();
        loaded.readContent(stored, new ReadFormat(project.getModelRepository()), null);
        assertEquals(ArchiMateOptionDiagram.OPTION_THREE, loaded.getIntProperty(ArchiMateOptionDiagram.SHOW_OPTION_KEY));
        SystemSoftware copy = (SystemSoftware) loaded.copyElement(new CopyContext(), null, true);
        assertEquals(ArchiMateOptionDiagram.OPTION_THREE, copy.getShowOption());

        copy.setShowOption(ArchiMateOptionDiagram.OPTION_TWO);
        ChangeList changes = new ChangeList();
        // The copy is compared with the node saved before the change: one update, with OPTION_TWO
        // as new value and OPTION_THREE as old.
        copy.appendChanges(stored, changes, null);
        assertEquals(1, changes.size());
        assertEquals('u', changes.get(0).getChangeType());
        assertEquals(ArchiMateOptionDiagram.OPTION_TWO, changes.get(0).getNewValue());
        assertEquals(ArchiMateOptionDiagram.OPTION_THREE, changes.get(0).getOldValue());
    }

    @Test
    void aDeviceKeepsItsShowOption() throws Exception {
        Project2 project = new Project2();
        Device device = new Device();
        // A fresh device writes no show option at all; only a non-default option reaches the
        // stored node.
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
        // The change is cast to ModelChange to read its kind through getKind; 'u' marks an update.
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
        // With no stored node, a process left at the default option adds nothing to the list.
        new Process().appendChanges(null, changes, null);
        assertEquals(0, changes.size());
        // The same list is reused, so index 0 is the loaded process's change only because the
        // fresh one added none; 'a' marks an add.
        loaded.appendChanges(null, changes, null);
        assertEquals('a', changes.get(0).getChangeType());
        assertEquals(ArchiMateShowOptionDiagram.OPTION_SECOND, changes.get(0).getNewValue());
    }
}
