package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Auto-save writes the open project to its file after its interval, while the options ask for it.
 */
class AutoSaveTest {

    @TempDir
    File folder;

    @AfterEach
    void off() {
        AppContext.getInstance().getAutoSaveManager().setAutoSave(false, 10 * 60 * 1000L);
    }

    @Test
    void theOpenProjectIsSavedAfterTheInterval() throws Exception {
        final ProjectFrame frame = startFrame();
        final File file = new File(folder, "autosaved.vpp");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                assertTrue(frame.getCommands().saveProjectAs(file));
                frame.getCurrentProject().getModelRepository().createElement("Package").setName("Saved later");
            }
        });
        AppContext.getInstance().getAutoSaveManager().setAutoSave(true, 200);
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                Project2 saved = new Project2();
                saved.open(file, false, null);
                boolean found = saved.getRoot().getChildByName("Package", "Saved later") != null;
                saved.close();
                return found ? Boolean.TRUE : null;
            }
        });
    }
}
