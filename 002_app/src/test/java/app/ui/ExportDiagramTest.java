package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Export Diagram... on a diagram's popup menu: the .elp file of the diagram, after the question
 * that annotations on other diagrams ask.
 */
class ExportDiagramTest {

    /**
     * Shared by every test in the class and started once in start().
     */
    static ProjectFrame frame;

    @TempDir
    File folder;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    @Test
    void exportDiagramWritesTheDiagramAndTheModelsItShowsAfterAskingAboutOtherAnnotations() throws Exception {
        final Diagram2[] shown = new Diagram2[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                Diagram2 notes = frame.getActiveEditor().getDiagram();
                notes.setName("Notes");
                // A note on another diagram is the annotation that makes the export ask its
                // question.
                notes.createNode("NOTE").setBounds(10, 10, 80, 40);
                frame.getCommands().newDiagram("ClassDiagram");
                shown[0] = frame.getActiveEditor().getDiagram();
                shown[0].setName("Orders");
                ModelElement2 order = AppContext.getInstance().getProject().getModelRepository().createElement("Class");
                order.setName("Order");
                shown[0].createNode("Class").setModelElement(order);
                // "Stockroom" is in the repository but on no diagram, so it must stay out of the
                // exported file.
                AppContext.getInstance().getProject().getModelRepository().createElement("Class").setName("Stockroom");
            }
        });
        final DiagramPopupMenu menu = new DiagramPopupMenu(shown[0]);
        // Queued, because the menu item opens a modal dialog.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                for (int i = 0; i < menu.getComponentCount(); i++) {
                    if (menu.getComponent(i) instanceof JMenuItem
                            && "Export Diagram...".equals(((JMenuItem) menu.getComponent(i)).getText())) {
                        ((JMenuItem) menu.getComponent(i)).doClick();
                    }
                }
            }
        });
        final File file = new File(folder, "orders");
        // The .elp extension is added by the export; the path typed has none.
        final JDialog export = dialog("Export Diagram");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((ExportDialog) export.getContentPane()).pathField.setText(file.getPath());
                button(export, "OK").doClick();
            }
        });
        // The question has the same title as the export dialog, so the export dialog is excluded
        // by identity.
        final JDialog question = dialog("Export Diagram", export);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button(question, "Export this diagram only").doClick();
            }
        });
        // The completion message is any other showing dialog. It has no title to match on.
        final JDialog done = waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && w != export && w != question) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                done.dispose();
            }
        });
        File elp = new File(folder, "orders.elp");
        String xml = new String(java.nio.file.Files.readAllBytes(elp.toPath()), "UTF-8");
        assertTrue(xml.contains("Orders") && xml.contains("Order"), xml);
        assertFalse(xml.contains("Notes"), xml);
        assertFalse(xml.contains("Stockroom"), xml);
        // The export dialog closes only after the question is answered; this waits for that before
        // the test ends.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return export.isShowing() ? null : Boolean.TRUE;
            }
        });
    }

    /**
     * Returns the first showing dialog with the exact title, skipping only not[0]; any further
     * entries in not are ignored. Returns null while none is showing.
     */
    private static JDialog dialog(final String title, final Window... not) throws Exception {
        return waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())
                            && (not.length == 0 || w != not[0])) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
    }

    /**
     * Searches depth first and returns the first button whose text is exactly the text given, or
     * null.
     */
    private static AbstractButton button(Container container, String text) {
        for (Component c : container.getComponents()) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
                return (AbstractButton) c;
            }
            if (c instanceof Container) {
                AbstractButton found = button((Container) c, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
