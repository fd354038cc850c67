/*
 * Builds a business process diagram of a pool, a lane, a task and a sub-process on the EDT and
 * clicks RACI Chart on its DiagramPopupMenu. Rows are the tasks and sub-processes, columns the
 * pool and lanes. Each row gets an R ChartRelationship from the nearest enclosing shape. A second
 * click makes a second chart with its own name but no new relationships, and that chart is in the
 * active tab, whose painting shows the shaded header. A lane without a model element yields no
 * relationship and does not stop the chart.
 */
package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * RACI Chart on a business process diagram's popup menu: a chart diagram with the tasks and
 * sub-processes as rows and the pools and lanes as columns, each task with an "R" from the lane
 * or pool it is drawn in, opened in its tab; made again, the chart gets a name of its own and the
 * relationships are not doubled.
 */
class RaciChartTest {

    @Test
    void raciChartMakesTheEnclosingLaneOrPoolResponsibleForEachTask() throws Exception {
        final ProjectFrame frame = startFrame();
        // Filled on the EDT in the order pool, lane, task, sub-process; the arrays hand these
        // results back to the test thread.
        final ModelElement2[] models = new ModelElement2[4];
        final Diagram2[] process = new Diagram2[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                process[0] = repository.createDiagram("BusinessProcessDiagram");
                process[0].setName("Ordering");
                // The pool is a top-level node, the lane sits in it, the task in the lane, and the
                // sub-process directly in the pool.
                ActivityNode pool = shape(process[0], null, repository, "BPPool", "Shop");
                models[0] = pool.getModelElement();
                ActivityNode lane = shape(process[0], pool, repository, "BPLane", "Sales");
                models[1] = lane.getModelElement();
                models[2] = shape(process[0], lane, repository, "BPTask", "Take order").getModelElement();
                models[3] = shape(process[0], pool, repository, "BPSubProcess", "Deliver").getModelElement();
                // Clicked twice to check the second chart's name and that relationships are not
                // added again.
                click(process[0], "RACI Chart");
                click(process[0], "RACI Chart");
            }
        });
        ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
        List<String> names = new ArrayList<String>();
        ChartDiagram chart = null;
        // The loop leaves chart set to the last chart listed; per the names check that is the
        // second one made, which must be the active editor's diagram.
        for (Iterator i = process[0].getProjectRepository().getDiagramsOfType("ChartDiagram").iterator(); i.hasNext();) {
            ChartDiagram diagram = (ChartDiagram) i.next();
            names.add(diagram.getName());
            chart = diagram;
        }
        // The second chart gets "2" appended to the first chart's name.
        assertEquals(Arrays.asList("Ordering RACI Diagram", "Ordering RACI Diagram2"), names);
        assertSame(chart, frame.getActiveEditor().getDiagram());
        // The chart keeps the process diagram's id as its first source diagram.
        assertEquals(process[0].getId(), chart.getSourceDiagramIds()[0]);
        assertEquals(Arrays.asList(models[2], models[3]),
                Arrays.asList(new ChartAxisBuilder(repository).elementsOf(chart.getRows())));
        assertEquals(Arrays.asList(models[0], models[1]),
                Arrays.asList(new ChartAxisBuilder(repository).elementsOf(chart.getColumns())));

        List<String> cells = new ArrayList<String>();
        for (Iterator i = repository.elementsOfType("ChartRelationship"); i.hasNext();) {
            ChartRelationship r = (ChartRelationship) i.next();
            cells.add(r.getFrom().getName() + " " + r.getCode().getCodeName() + " " + r.getTo().getName());
        }
        // The task is drawn in the lane, so Sales is responsible for it; the sub-process sits
        // directly in the pool, so Shop is. That there are exactly two shows the second click
        // added none.
        assertEquals(Arrays.asList("Sales R Take order", "Shop R Deliver"), cells);
        // The tab draws the chart: a cell holds the codes between its row and its column.
        assertEquals("R", chart.getCell(models[2], models[1]));
        assertEquals("", chart.getCell(models[2], models[0]));
        final DiagramPanelBase view = (DiagramPanelBase) frame.getActiveEditor().getView().getDiagramPane();
        // The view is painted into a 500x200 image so the header shade can be read from a pixel.
        final java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(500, 200,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        // Sizing and painting happen on the EDT; the colour at 30,30 is then compared with the
        // alpha bits masked off.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                view.setSize(500, 200);
                java.awt.Graphics2D g = image.createGraphics();
                view.paint(g);
                g.dispose();
            }
        });
        // The header row is shaded across the chart's width.
        assertEquals(0xeeeef4, image.getRGB(30, 30) & 0xffffff);
    }

    @Test
    void aTaskInALaneWithoutAModelGetsNoResponsibleAndTheChartIsStillMade() throws Exception {
        final ProjectFrame frame = startFrame();
        final Diagram2[] process = new Diagram2[1];
        // assertTimeoutPreemptively fails the test after 30 seconds instead of waiting forever if
        // the chart making never returns.
        assertTimeoutPreemptively(Duration.ofSeconds(30), () -> SwingUtilities.invokeAndWait(() -> {
            frame.getCommands().newProject();
            ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
            process[0] = repository.createDiagram("BusinessProcessDiagram");
            process[0].setName("Ordering");
            ActivityNode pool = shape(process[0], null, repository, "BPPool", "Shop");
            // This lane node gets no model element, unlike the ones built by shape.
            ActivityNode lane = (ActivityNode) process[0].createNode("BPLane", false);
            pool.addNode(lane);
            shape(process[0], lane, repository, "BPTask", "Take order");
            click(process[0], "RACI Chart");
        }));
        // The chart is still made, yet no relationship exists, so the pool is not used as the
        // responsible shape in the lane's place.
        assertEquals(1, process[0].getProjectRepository().getDiagramsOfType("ChartDiagram").size());
        assertFalse(AppContext.getInstance().getProject().getModelRepository()
                .elementsOfType("ChartRelationship").hasNext());
    }

    /**
     * Creates a named model element and a node of the same type. The node is top-level only when
     * parent is null; otherwise it is added to the parent node.
     */
    private static ActivityNode shape(Diagram2 diagram, ActivityNode parent, ModelRepository2 repository, String type,
            String name) {
        ModelElement2 element = repository.createElement(type);
        element.setName(name);
        ActivityNode node = (ActivityNode) diagram.createNode(type, parent == null);
        node.setModelElement(element);
        if (parent != null) {
            parent.addNode(node);
        }
        return node;
    }

    /**
     * Clicks every JMenuItem in the diagram's popup whose text equals label; other components are
     * skipped, and no match clicks nothing.
     */
    private static void click(Diagram2 diagram, String label) {
        DiagramPopupMenu menu = new DiagramPopupMenu(diagram);
        for (int i = 0; i < menu.getComponentCount(); i++) {
            if (menu.getComponent(i) instanceof JMenuItem && label.equals(((JMenuItem) menu.getComponent(i)).getText())) {
                ((JMenuItem) menu.getComponent(i)).doClick();
            }
        }
    }
}
