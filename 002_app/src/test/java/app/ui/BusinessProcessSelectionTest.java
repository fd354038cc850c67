package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import com.vp.plugin.diagram.IDiagramElement;

/**
 * The selection order of a business process diagram (BusinessProcessDiagramHelper): the pool and
 * lane that hold a selected task come first where they are selected too; where the pool is not
 * selected the order stays the holders-first order of the base; other diagrams are left alone.
 */
class BusinessProcessSelectionTest {

    @Test
    void lanesAndPoolsThatHoldSelectedShapesComeFirst() {
        Project2 project = new Project2();
        Diagram2 diagram = project.getModelRepository().createDiagram("BusinessProcessDiagram");
        ActivityNode pool = (ActivityNode) diagram.createNode("BPPool");
        ActivityNode lane = (ActivityNode) diagram.createNode("BPLane", false);
        pool.addNode(lane);
        ActivityNode task = (ActivityNode) diagram.createNode("BPTask", false);
        lane.addNode(task);
        IDiagramElement t = DiagramElementUIModel.of(task);
        IDiagramElement l = DiagramElementUIModel.of(lane);
        IDiagramElement p = DiagramElementUIModel.of(pool);
        BusinessProcessDiagramHelper helper = new BusinessProcessDiagramHelper();

        // All three are selected, so the holders move ahead of the task, outermost first: pool,
        // then lane. The array is reordered in place.
        IDiagramElement[] selection = {t, l, p};
        helper.order(DiagramUIModelAdapter.of(diagram), selection);
        assertArrayEquals(new IDiagramElement[] {p, l, t}, selection);

        // With the pool not selected, the lane still comes before the task it holds.
        selection = new IDiagramElement[] {t, l};
        helper.order(DiagramUIModelAdapter.of(diagram), selection);
        assertArrayEquals(new IDiagramElement[] {l, t}, selection);

        selection = new IDiagramElement[] {t, l};
        // A class diagram is not a business process diagram, so order returns false and leaves the
        // array as it was given.
        assertFalse(helper.order(DiagramUIModelAdapter.of(project.getModelRepository().createDiagram("ClassDiagram")), selection));
        assertArrayEquals(new IDiagramElement[] {t, l}, selection);
    }
}
