package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.FormatShapesTest.find;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModelListPanelTest {

    @TempDir
    Path folder;

    @Test
    void duplicateCopiesTheSelectedItemsFileUnderTheNewNameAndShowsIt() throws Exception {
        File file = folder.resolve("order.xml").toFile();
        // The template's name attribute matches its file name.
        Files.write(file.toPath(), "<template name=\"order\"/>".getBytes(StandardCharsets.UTF_8));
        Project2 project = new Project2();
        final ModelListPanel panel = new ModelListPanel(project.getModelRepository().getRoot());
        panel.setItems(new ModelItem2[] {new ModelItem2(new ItemInfo("T1", file))});
        panel.list.setSelectedIndex(0);

        // duplicateSelected opens a modal dialog for the new name. It is queued with invokeLater
        // because invokeAndWait would wait until that dialog closed.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                panel.duplicateSelected();
            }
        });
        // Waits until the name dialog is showing.
        final JDialog ask = showingDialog();
        onEdt(new Runnable() {
            public void run() {
                ((JTextField) find(ask.getContentPane(), JTextField.class, null)).setText("invoice");
                ((JButton) find(ask.getContentPane(), JButton.class, UIManager.getString("OptionPane.okButtonText"))).doClick();
            }
        });
        // The copy is shown in a dialog titled with its file name, found by polling the open
        // windows.
        final JDialog view = ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<JDialog>() {
            public JDialog call() {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && "invoice.xml".equals(((JDialog) w).getTitle())) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
        // A one-element array carries the text out of the runnable.
        final String[] shown = new String[1];
        onEdt(new Runnable() {
            public void run() {
                JTextArea text = (JTextArea) find(view.getContentPane(), JTextArea.class, null);
                shown[0] = text.getText();
                // The shown copy is read-only.
                assertTrue(!text.isEditable());
                view.dispose();
            }
        });

        // The copy lands next to the original, named after the new name plus ".xml".
        File copy = folder.resolve("invoice.xml").toFile();
        assertTrue(copy.isFile());
        // The name attribute inside the copy is changed to the new name.
        assertTrue(shown[0].contains("name=\"invoice\""), shown[0]);
        // The dialog shows the copy's content exactly.
        assertEquals(new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8), shown[0]);
    }
}
