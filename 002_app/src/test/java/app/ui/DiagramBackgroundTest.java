package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A new background colour of an open diagram (its "diagramBackground") is painted at once: the
 * diagram's panel hears of it (BackgroundChangeListener) and repaints its background layer.
 */
class DiagramBackgroundTest {

    @Test
    void aNewBackgroundRepaintsTheOpenDiagram() throws Exception {
        final ProjectFrame frame = startFrame();
        final List<JComponent> repainted = new ArrayList<JComponent>();
        // One-element arrays let the anonymous Runnable hand the layer out, since a captured local
        // must be effectively final.
        final DiagramLayeredPane[] layer = new DiagramLayeredPane[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                Diagram2 diagram = frame.getActiveEditor().getDiagram();
                DiagramPanel pane = (DiagramPanel) frame.getActiveEditor().getView().getDiagramPane();
                for (int i = 0; i < pane.getComponentCount(); i++) {
                    if (pane.getComponent(i) instanceof DiagramLayeredPane) {
                        layer[0] = (DiagramLayeredPane) pane.getComponent(i);
                    }
                }
                // The current manager is kept so the finally block can restore it; otherwise later
                // tests would still record into this list.
                RepaintManager manager = RepaintManager.currentManager(pane);
                // The recording manager notes every component marked dirty and then passes the
                // call on, so painting itself is unchanged.
                RepaintManager.setCurrentManager(new RepaintManager() {
                    public void addDirtyRegion(JComponent c, int x, int y, int w, int h) {
                        repainted.add(c);
                        super.addDirtyRegion(c, x, y, w, h);
                    }
                });
                try {
                    // This runs on the event thread inside invokeAndWait, so the dirty region is
                    // already recorded when the assertion below runs.
                    diagram.setProperty(DiagramLayeredPane.BACKGROUND_KEY, Color.YELLOW);
                } finally {
                    RepaintManager.setCurrentManager(manager);
                }
            }
        });
        // The layer only has to be marked dirty; the test does not wait for an actual paint.
        assertTrue(repainted.contains(layer[0]));
    }
}
