package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.vp.plugin.model.IReqID;

/**
 * A plug-in reading the project's requirement ids (IProject.toAllLevelModelElementArray) sees each
 * as an IReqID (ReqIDWrapper): it makes ReqIDs under one, sets their ids, reorders them; one that
 * may not be changed refuses.
 */
class ReqIdPluginTest {

    @Test
    void aPluginMakesAndReordersTheReqIdsUnderOne() {
        Project2 project = new Project2();
        ModelElement2 folder = project.getModelRepository().createElement("ReqID");
        // The ReqID element made just above is the first of its type in the array and is seen
        // through its IReqID view.
        IReqID root = (IReqID) project.toAllLevelModelElementArray("ReqID")[0];

        IReqID first = root.createReqID();
        first.setReqID("REQ001");
        IReqID second = root.createReqID();
        second.setReqID("REQ002");
        // Set through the wrapper and read back from the folder below, so the two share one value.
        root.setLastNumericValue(2);
        assertEquals(2, root.reqIDCount());
        // The new order is given as the whole array of children.
        root.reorderReqID(new IReqID[] {second, first});
        assertEquals("REQ002", root.toReqIDArray()[0].getReqID());
        assertEquals("REQ001", root.getReqIDByIndex(1).getReqID());
        assertEquals(2, ((ReqIdElement) folder).getLastNumericValue());

        folder.setCanModify(false);
        // Once the folder may not be modified, creating throws, and the count stays at 2, so
        // nothing is added before the refusal.
        assertThrows(IllegalStateException.class, () -> root.createReqID());
        assertEquals(2, folder.toChildrenArray("ReqID").length);
    }
}
