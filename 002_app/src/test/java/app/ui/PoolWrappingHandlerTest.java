/*
 * Opens a business process diagram in a started ProjectFrame and gives
 * PoolWrappingHandler.transfer a drop of two lanes: one already in a pool, one in none. The
 * handler works on the dropped array in place. The pooled lane's entry and parent stay as they
 * were. The loose lane's entry is replaced by a new BPPool, which becomes the lane's parent and
 * takes the lane's former parent.
 */
package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.dnd.DnDConstants;

import org.junit.jupiter.api.Test;

/** Lanes dropped on a business process diagram outside any pool are wrapped in a new pool first (PoolWrappingHandler). */
class PoolWrappingHandlerTest {

    @Test
    void aLaneOutsideAPoolIsWrappedInANewPoolAndALaneInAPoolIsDroppedAsItIs() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(() -> {
            frame.getCommands().newProject();
            frame.getCommands().newDiagram("BusinessProcessDiagram");
            Diagram2 diagram = frame.getActiveEditor().getDiagram();
            ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
            ModelElement2 pool = repository.createElement("BPPool");
            ModelElement2 pooled = repository.createElement("BPLane");
            pool.addChild(pooled);
            ModelElement2 loose = repository.createElement("BPLane");
            // The loose lane's parent is kept before the drop so the new pool can be checked to
            // sit where the lane was.
            ModelElement2 looseParent = loose.getParent();
            ModelElement2[] dropped = {pooled, loose};

            // A copy action at 10,10 with no target element; the remaining arguments are null or
            // false.
            new PoolWrappingHandler(frame).transfer(
                    new TransferRequest(dropped, null, diagram, 10, 10, DnDConstants.ACTION_COPY, false, null));

            // Slot 0 still holding the same lane, checked by identity, shows that only slot 1 was
            // swapped.
            assertSame(pooled, dropped[0]);
            assertSame(pool, pooled.getParent());
            assertEquals("BPPool", dropped[1].getModelType());
            assertSame(dropped[1], loose.getParent());
            assertSame(looseParent, dropped[1].getParent());
        });
    }
}
