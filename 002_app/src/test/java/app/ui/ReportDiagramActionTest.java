package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Collection;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Report Diagram on a diagram's popup menu: a report diagram of the diagram, opened in its tab. */
class ReportDiagramActionTest {

    /**
     * Started once for the whole class, so every test shares the same frame.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    @Test
    void reportDiagramMakesAndOpensTheReportOfTheDiagram() throws Exception {
        final Diagram2[] shown = new Diagram2[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                shown[0] = frame.getActiveEditor().getDiagram();
                DiagramPopupMenu menu = new DiagramPopupMenu(shown[0]);
                // Items are found by their text. If none matches, nothing is clicked and the
                // report count below fails.
                for (int i = 0; i < menu.getComponentCount(); i++) {
                    if (menu.getComponent(i) instanceof JMenuItem
                            && "Report Diagram".equals(((JMenuItem) menu.getComponent(i)).getText())) {
                        ((JMenuItem) menu.getComponent(i)).doClick();
                    }
                }
            }
        });
        // Read after invokeAndWait has returned, so the click has already been handled on the
        // event thread.
        Collection reports = shown[0].getProjectRepository().getDiagramsOfType("ReportDiagram");
        assertEquals(1, reports.size());
        Diagram2 report = (Diagram2) reports.iterator().next();
        assertEquals(shown[0].getName() + " Report", report.getName());
        // The report holds the very diagram it reports on, not a copy.
        assertSame(shown[0], report.getProperty("0CrBsPoFlTp"));
        assertSame(report, frame.getActiveEditor().getDiagram());
    }
}
