package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Toolbar › Export XML...: the dialog, its OK in sight, lists the project's diagrams to tick (the
 * count follows the ticks) and its model elements; OK without a destination asks for one and keeps
 * the dialog; with one and Export project ticked, the project is written to project.xml there and
 * the result shown.
 */
class ExportXmlDialogTest {

    @TempDir
    File folder;

    /**
     * Lists every descendant depth first, parent before children, without the container itself.
     */
    private static List<Component> components(Container container) {
        List<Component> all = new ArrayList<Component>();
        for (Component c : container.getComponents()) {
            all.add(c);
            if (c instanceof Container) {
                all.addAll(components((Container) c));
            }
        }
        return all;
    }

    /**
     * A null text matches the first component of the type. Otherwise it matches a button with
     * exactly that text or a label whose text starts with it. A prefix is enough for labels, as
     * with the count label.
     */
    private static <T> T find(Container container, Class<T> type, String text) {
        for (Component c : components(container)) {
            if (type.isInstance(c) && (text == null || c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())
                    || c instanceof JLabel && ((JLabel) c).getText() != null && ((JLabel) c).getText().startsWith(text))) {
                return type.cast(c);
            }
        }
        return null;
    }

    /** The showing dialog holding a component of the type (or a message pane with the message). */
    private static JDialog dialogWith(final Class<?> type, final String message) throws Exception {
        // When a message is given, the type must be JOptionPane, since the match is cast to it.
        return waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        for (Component c : components((JDialog) w)) {
                            if (type.isInstance(c) && (message == null || message.equals(((JOptionPane) c).getMessage()))) {
                                return (JDialog) w;
                            }
                        }
                    }
                }
                return null;
            }
        });
    }

    /**
     * Queued, so a modal dialog opened by the click does not block the caller.
     */
    private static void click(final AbstractButton button) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button.doClick();
            }
        });
    }

    @Test
    void theProjectIsExportedWhereTheUserSays() throws Exception {
        final ProjectFrame frame = startFrame();
        final Diagram2[] diagram = new Diagram2[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                diagram[0] = repository.createDiagram("ClassDiagram");
                diagram[0].setName("Orders");
                repository.createElement("Class").setName("Order");
                // The toolbar actions' enabled state is refreshed for the project just made,
                // before isEnabled is checked.
                frame.updateActions();
                for (final ToolbarAction each : frame.getToolbarActions()) {
                    if (each instanceof ExportXmlProjectAction) {
                        assertTrue(each.getAction().isEnabled());
                        // Queued from inside invokeAndWait. The action opens a modal dialog, and
                        // invokeAndWait must be able to return before that dialog shows.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                each.getAction().actionPerformed(new ActionEvent(frame, 0, "export"));
                            }
                        });
                    }
                }
            }
        });
        final JDialog dialog = dialogWith(ExportXmlPanel.class, null);
        final ExportXmlPanel panel = find(dialog, ExportXmlPanel.class, null);
        final File out = new File(folder, "out");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                AbstractButton ok = find(dialog, AbstractButton.class, "OK");
                // The bottom edge of OK, in the dialog's coordinates, must lie within the dialog's
                // height. For example, OK at y 300 and 25 high needs a dialog at least 325 high.
                assertTrue(SwingUtilities.convertPoint(ok, 0, ok.getHeight(), dialog).y <= dialog.getHeight(), "OK shows");
                DiagramTree tree = ExportXmlPanel.diagramTreeOf(panel);
                assertEquals(Arrays.asList(diagram[0]), Arrays.asList(tree.getItems()));
                tree.setChecked(diagram[0], true);
                // The tick counts only once the edit is committed; the count label is checked
                // after that.
                tree.getCellEditor().stopCellEditing();
                assertTrue(find(panel, JLabel.class, "Number of selected Diagrams: 1") != null, "the count follows the tick");
                ModelTree models = find(panel, ModelTree.class, null);
                Object root = models.getModel().getRoot();
                // The root's single child is the class "Order"; the diagram is not listed among
                // the model elements.
                assertEquals(1, models.getModel().getChildCount(root), "the class, not the diagram");
                // An empty destination, so OK asks for one instead of exporting.
                find(panel, PathComboBox.class, null).setSelectedItem("");
                click(find(dialog, AbstractButton.class, "OK"));
            }
        });
        final JDialog asked = dialogWith(JOptionPane.class, "Please specify the directory path to export.");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                asked.dispose();
            }
        });
        // The same dialog is still showing after the prompt closes, so the panel found earlier is
        // reused.
        final JDialog again = dialogWith(ExportXmlPanel.class, null);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                find(panel, PathComboBox.class, null).setSelectedItem(out.getPath());
                find(panel, JCheckBox.class, "Export project").setSelected(true);
                click(find(again, AbstractButton.class, "OK"));
            }
        });
        final JDialog done = dialogWith(JOptionPane.class, "Exported to " + out.getPath());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                done.dispose();
            }
        });
        // The file lands directly in the folder given, under ExportTask.FILE_NAME.
        String xml = new String(Files.readAllBytes(new File(out, ExportTask.FILE_NAME).toPath()), StandardCharsets.UTF_8);
        assertTrue(xml.contains("<Project") && xml.contains("Order"), xml);
    }
}
