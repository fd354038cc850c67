package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Toolbar › Export XPDL...: the dialog offers the project's business process diagrams and a file;
 * OK without a file is refused, OK with one writes the diagram chosen there.
 */
class ExportXpdlDialogTest {

    @TempDir
    File folder;

    /** The showing dialog whose content is of the type. */
    private static <T> T showing(final Class<T> type) throws Exception {
        return waitFor(new Callable<T>() {
            public T call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        Object content = ((JDialog) w).getContentPane().getComponent(0);
                        if (type.isInstance(content)) {
                            return type.cast(content);
                        }
                    }
                }
                return null;
            }
        });
    }

    /**
     * Closes the showing message and returns its text; a null message comes back as "null".
     */
    private static String closeMessage() throws Exception {
        final JOptionPane pane = showing(JOptionPane.class);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                SwingUtilities.getWindowAncestor(pane).dispose();
            }
        });
        return String.valueOf(pane.getMessage());
    }

    /**
     * Sets the editor's text directly and clicks the root pane's default button, so OK must be
     * that default. Queued, because OK opens a modal message.
     */
    private static void pressOk(final ExportXpdlDialog dialog, final String path) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((JTextField) ExportXpdlDialog.getPathCombo(dialog).getEditor().getEditorComponent()).setText(path);
                SwingUtilities.getRootPane(dialog).getDefaultButton().doClick();
            }
        });
    }

    @Test
    void theChosenDiagramIsWrittenToTheFile() throws Exception {
        final ProjectFrame frame = startFrame();
        final Diagram2[] diagram = new Diagram2[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                // A class diagram the dialog must not offer. The process diagram is then the one
                // chosen first.
                repository.createDiagram("ClassDiagram").setName("Classes");
                diagram[0] = repository.createDiagram(ProcessInfo.DIAGRAM_TYPE);
                diagram[0].setName("Ordering");
                frame.updateActions();
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ToolbarActionTest.buttonIn(frame.getContentPane(), "Export XPDL...").doClick();
            }
        });
        final ExportXpdlDialog dialog = showing(ExportXpdlDialog.class);
        assertEquals(diagram[0], dialog.getDiagram());

        // An empty path is refused with a message, and the dialog stays for the next try.
        pressOk(dialog, "");
        assertEquals("Please specify the file path.", closeMessage());

        File file = new File(folder, "ordering.xpdl");
        pressOk(dialog, file.getPath());
        assertTrue(closeMessage().contains("Export XPDL completed"));
        String xpdl = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The process is written with the diagram's id as Id and its name as Name.
        assertTrue(xpdl.contains("<WorkflowProcess Id=\"" + diagram[0].getId() + "\" Name=\"Ordering\""));
    }
}
