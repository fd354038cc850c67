package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The commands above the Options dialog's pages: Apply puts a shown value in force, Save also
 * writes it to the options file and reports a value an option does not take, Reload puts the
 * file's values in force again.
 */
class SettingsPanelCommandsTest {

    @TempDir
    static File folder;

    @BeforeAll
    static void useFolder() {
        // Set before any options are read or saved, so Save writes into the temporary folder.
        System.setProperty(Settings.FILE_PROPERTY, new File(folder, "options.properties").getPath());
    }

    @AfterAll
    static void stop() {
        System.clearProperty(Settings.FILE_PROPERTY);
        // Grid width lives in the shared AppContext, so it is set back to 10 and later tests do
        // not see 16 or 30.
        AppContext.getInstance().getDiagramOptions().setGridWidth(10);
    }

    @Test
    void applyPutsAValueInForceSaveRefusesAWrongOneAndReloadShowsTheFilesValues() throws Exception {
        final SettingsPanel panel = new OptionsDialog(null, new DefaultOptionsPopulator()).getPanel();
        final JTextField width = (JTextField) OptionsDialogTest.named(panel, "diagram.gridWidth");
        onEdt(new Runnable() {
            public void run() {
                width.setText("24");
                // Apply puts 24 in force without writing the file.
                TreePanelTest.find(panel, AbstractButton.class, "Apply").doClick();
            }
        });
        assertEquals(24, AppContext.getInstance().getDiagramOptions().getGridWidth());
        onEdt(new Runnable() {
            public void run() {
                width.setText("wide");
            }
        });
        // Queued without waiting, because Save with a bad value opens a message dialog this thread
        // must find and close.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                TreePanelTest.find(panel, AbstractButton.class, "Save").doClick();
            }
        });
        final JDialog message = showingDialog();
        // "wide" is not a number; the message names the option by its page and label.
        assertEquals("Diagramming: Grid width is not a value this option takes.",
                ((JOptionPane) message.getContentPane().getComponent(0)).getMessage());
        onEdt(new Runnable() {
            public void run() {
                message.dispose();
            }
        });
        onEdt(new Runnable() {
            public void run() {
                // 16 goes to the file, then 30 is only applied, so the value in force and the file
                // now differ.
                width.setText("16");
                TreePanelTest.find(panel, AbstractButton.class, "Save").doClick();
                width.setText("30");
                TreePanelTest.find(panel, AbstractButton.class, "Apply").doClick();
            }
        });
        assertEquals(30, AppContext.getInstance().getDiagramOptions().getGridWidth());
        onEdt(new Runnable() {
            public void run() {
                // Reload must bring back the saved 16, in the field and in force, discarding the
                // applied 30.
                TreePanelTest.find(panel, AbstractButton.class, "Reload").doClick();
            }
        });
        assertEquals("16", width.getText());
        assertEquals(16, AppContext.getInstance().getDiagramOptions().getGridWidth());
    }
}
