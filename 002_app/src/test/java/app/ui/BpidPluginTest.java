package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.vp.plugin.model.IBPID;

/**
 * A plug-in reading the project's business process ids (IProject.toAllLevelModelElementArray) sees
 * each as an IBPID (BpidHolder): it makes BPIDs under one, sets their ids, reorders them; one that
 * may not be changed refuses.
 */
class BpidPluginTest {

    @Test
    void aPluginMakesAndReordersTheBpidsUnderOne() {
        Project2 project = new Project2();
        ModelElement2 folder = project.getModelRepository().createElement("BPID");
        // The same BPID element, reached through the plug-in API as an IBPID.
        IBPID root = (IBPID) project.toAllLevelModelElementArray("BPID")[0];

        IBPID first = root.createBPID();
        first.setBpID("BP001");
        IBPID second = root.createBPID();
        second.setBpID("BP002");
        // The value is stored on the underlying BpidModel, as the check against folder below
        // shows.
        root.setLastNumericValue(2);
        assertEquals(2, root.bPIDCount());
        // The new order shows alike in the array, the iterator and the lookup by index.
        root.reorderBPID(new IBPID[] {second, first});
        assertEquals("BP002", root.toBPIDArray()[0].getBpID());
        assertEquals("BP002", ((IBPID) root.bPIDIterator().next()).getBpID());
        assertEquals("BP001", root.getBPIDByIndex(1).getBpID());
        assertEquals(2, ((BpidModel) folder).getLastNumericValue());

        // Once the element may not be changed, createBPID throws and no third child is added.
        folder.setCanModify(false);
        assertThrows(IllegalStateException.class, () -> root.createBPID());
        assertEquals(2, folder.toChildrenArray("BPID").length);
    }
}
