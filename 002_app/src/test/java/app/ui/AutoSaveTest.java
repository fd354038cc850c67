package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tools > Auto Save...: auto-save, once turned on there, writes the open project to its file after
 * its interval; an interval that is not a number is reported.
 */
class AutoSaveTest {

    /**
     * One frame is started for the whole class and shared by both tests.
     */
    static ProjectFrame frame;

    @TempDir
    File folder;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    @AfterEach
    void off() {
        // Auto-save is a single application-wide setting. Each test ends with it off and the
        // interval at 600000 ms (10 minutes), the values the error test expects to be left
        // unchanged.
        AppContext.getInstance().getAutoSaveManager().setAutoSave(false, 10 * 60 * 1000L);
    }

    /** Opens Tools > Auto Save..., switches auto-save on with the minutes given and presses OK. */
    static void turnOn(final String minutes) throws Exception {
        // Queued rather than waited for: the menu item opens a dialog that may block until it
        // closes. showingDialog then waits for that dialog to appear.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JMenu tools = EditMenuTest.menu(frame, "Tools");
                TreePanelTest.find(tools.getPopupMenu(), AbstractButton.class, "Auto Save...").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                TreePanelTest.find(dialog, AbstractButton.class, "Save the open project automatically").doClick();
                // The minutes are free text in the field, so a value that is not a number reaches
                // the dialog's check.
                TreePanelTest.find(dialog, NumberField.class, null).setText(minutes);
                TreePanelTest.find(dialog, AbstractButton.class, "OK").doClick();
            }
        });
    }

    @Test
    void theOpenProjectIsSavedAfterTheInterval() throws Exception {
        final File file = new File(folder, "autosaved.vpp");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                assertTrue(frame.getCommands().saveProjectAs(file));
                // Added after the save, so this package can only be in the file if auto-save wrote
                // it.
                frame.getCurrentProject().getModelRepository().createElement("Package").setName("Saved later");
            }
        });
        // 0.01 minutes is 600 ms, so the save is due almost at once.
        turnOn("0.01");
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // A separate project reads the file from disk, so what is found is what auto-save
                // wrote, not the frame's project in memory.
                Project2 saved = new Project2();
                saved.open(file, false, null);
                boolean found = saved.getRoot().getChildByName("Package", "Saved later") != null;
                saved.close();
                // null means "not yet", so waitFor tries again.
                return found ? Boolean.TRUE : null;
            }
        });
    }

    @Test
    void anIntervalThatIsNoNumberIsReportedAndChangesNothing() throws Exception {
        turnOn("soon");
        final JDialog error = waitFor(new Callable<JDialog>() {
            public JDialog call() {
                // The error is the showing dialog that holds a JOptionPane.
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()
                            && TreePanelTest.find((JDialog) w, JOptionPane.class, null) != null) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                error.dispose();
            }
        });
        // After the error, both the switch and the interval still hold the values that off() set.
        assertFalse(AppContext.getInstance().getAutoSaveManager().isAutoSaveEnabled());
        assertEquals(10 * 60 * 1000L, AppContext.getInstance().getAutoSaveManager().getAutoSaveInterval());
    }
}
