package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JMenu;

import org.junit.jupiter.api.Test;

/**
 * Tools > Report Writer: the open project is saved to a copy in the temporary folder and the
 * report writer's JVM is started on it; here the office suite is not installed and the report
 * writer is its stand-in (v.RR), which reads the copy and ends with 0, which is kept, and the
 * item comes back.
 */
class ReportWriterTest {

    @Test
    void reportWriterSavesACopyRunsTheChildAndKeepsItsExit() throws Exception {
        final ProjectFrame frame = startFrame();
        File office = Files.createTempDirectory("office").toFile();
        Settings.getInstance().put(AppContext.OFFICE_DIRECTORY, office.getPath());
        try {
            final Project2[] project = new Project2[1];
            final AbstractButton[] item = new AbstractButton[1];
            onEdt(new Runnable() {
                public void run() {
                    frame.getCommands().newProject();
                    project[0] = frame.getCurrentProject();
                    JMenu tools = EditMenuTest.menu(frame, "Tools");
                    tools.setSelected(true);
                    item[0] = TreePanelTest.find(tools.getPopupMenu(), AbstractButton.class, "Report Writer");
                    assertTrue(item[0].isEnabled());
                    item[0].doClick();
                }
            });
            File copy = new File(new File(System.getProperty("java.io.tmpdir"), "reportwriter"), "reportwriter.vpp");
            for (int i = 0; i < 600 && !(copy.equals(project[0].getFile()) && copy.isFile()); i++) {
                Thread.sleep(50);
            }
            assertEquals(copy, project[0].getFile());
            assertTrue(copy.isFile());

            // The same run, through the controller: the child reads the copy and ends with 0.
            File dir = Files.createTempDirectory("rw").toFile();
            ReportWriterController controller = new ReportWriterController(project[0], dir);
            final boolean[] done = new boolean[1];
            controller.createLauncher(new java.awt.Rectangle(1, 2, 300, 200), null, new CompletionCallback() {
                public void onComplete() {
                    done[0] = true;
                }
            }).run();
            assertTrue(done[0]);
            assertTrue(new File(dir, "reportwriter.vpp").isFile());
            assertEquals(0, controller.getExitCode(), controller.getMonitor().getOutput().toString());
        } finally {
            Settings.getInstance().put(AppContext.OFFICE_DIRECTORY, null);
        }
    }

    @Test
    void aRunWhoseCopyCannotBeSavedStillWakesThoseWaitingForIt() throws Exception {
        // The temporary folder is a file, so saving the copy throws.
        File notAFolder = File.createTempFile("reportwriter", ".tmp");
        ReportWriterController controller = new ReportWriterController(new Project2(), notAFolder);
        final Object lock = new Object();
        final boolean[] done = new boolean[1];
        Thread run = new Thread(new ReportWriterLauncher(controller, 1, 2, 300, 200, null, lock, new CompletionCallback() {
            public void onComplete() {
                done[0] = true;
            }
        }));
        long start = System.currentTimeMillis();
        synchronized (lock) {
            run.start();
            lock.wait(5000);
        }
        assertTrue(System.currentTimeMillis() - start < 4000);
        run.join(5000);
        assertTrue(done[0]);
    }
}
