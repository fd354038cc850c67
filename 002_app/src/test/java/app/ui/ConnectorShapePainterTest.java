package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

/**
 * The connection points a connector tool paints (ConnectorShapePainter): the ports' markers are
 * built again only when a port's revision changed, the anchors' on every computeBounds.
 */
class ConnectorShapePainterTest {

    @Test
    void thePortsAreBuiltAgainOnlyWhenAPortChanged() {
        Diagram2 diagram = new Project2().getModelRepository().createDiagram("ClassDiagram");
        DiagramPanelBase pane = new DiagramPanelBase(diagram);
        CellPainterHost host = new CellPainterHost(pane, pane);
        Point2D port = new Point2D.Double(10, 10);
        CellPainterHost.getStart(host).getItem().setValue(port);
        CellPainterHost.getEnd(host).getItem().setValue(new Point2D.Double(50, 10));
        // The marker bounds start 3 pixels left of the port: port x 10 gives 7.
        assertEquals(7, host.getPainter().computeBounds().x);

        port.setLocation(20, 10); // moved without a new revision: the markers built before stay
        assertEquals(7, host.getPainter().computeBounds().x);
        // Setting the value again counts as a new revision, so port x 20 now gives 17.
        CellPainterHost.getStart(host).getItem().setValue(port);
        assertEquals(17, host.getPainter().computeBounds().x);
    }
}
