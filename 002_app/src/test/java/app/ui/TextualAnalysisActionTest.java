package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A textual analysis diagram's popup menu processes the diagram through its UI model of the
 * plug-in API and tells how many of its elements were processed.
 */
class TextualAnalysisActionTest {

    @Test
    void processDiagramOnATextualAnalysisCountsItsElements() throws Exception {
        final ProjectFrame frame = startFrame();
        final JMenuItem[] process = new JMenuItem[1];
        // The project, diagram and popup are built on the event thread because they are Swing
        // objects.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                Diagram2 diagram = repository.createDiagram("TextualAnalysis");
                // Two nodes, so the message must count two elements.
                diagram.createNode("Class");
                diagram.createNode("Class");
                DiagramPopupMenu menu = new DiagramPopupMenu(diagram);
                for (int i = 0; i < menu.getComponentCount(); i++) {
                    // The item is found by its text; if there are several, the last one is kept.
                    if (menu.getComponent(i) instanceof JMenuItem
                            && "Process Diagram".equals(((JMenuItem) menu.getComponent(i)).getText())) {
                        process[0] = (JMenuItem) menu.getComponent(i);
                    }
                }
            }
        });
        // Posted because the result dialog is modal and would block until closed.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                process[0].doClick();
            }
        });
        final JDialog dialog = showingDialog();
        final List<String> texts = new ArrayList<String>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ApplicationLauncherTest.collectLabels(dialog.getContentPane(), texts);
                dialog.dispose();
            }
        });
        // The labels found are shown as the failure message.
        assertTrue(texts.toString().contains("2 element(s) processed."), texts.toString());
    }
}
