package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * File > Open Project asks through the modeler's file dialog: it starts in the folder used last
 * (Options > User Path) and remembers the folder of the project chosen.
 */
class FileChooserUtilTest {

    @TempDir
    File folder;

    @Test
    void openProjectStartsInTheLastFolderAndRemembersTheOneChosen() throws Exception {
        final ProjectFrame frame = startFrame();
        final File projects = new File(folder, "projects");
        // Asserted, so that a failed mkdir cannot leave the save below writing nowhere.
        assertTrue(projects.mkdir());
        final File file = new File(projects, "shop.vpp");
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                assertTrue(frame.getCommands().saveProjectAs(file));
                frame.getCommands().closeProject();
                // The last path is set to the parent of "projects", so starting in it and then
                // remembering "projects" are two different folders.
                AppContext.getInstance().setLastPath(folder.getPath());
            }
        });
        // Queued, because Open Project shows a modal dialog.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JMenu file = frame.getJMenuBar().getMenu(0);
                for (int i = 0; i < file.getItemCount(); i++) {
                    // getItem gives null for a separator, hence the check.
                    if (file.getItem(i) != null && "Open Project".equals(file.getItem(i).getText())) {
                        file.getItem(i).doClick();
                    }
                }
            }
        });
        JDialog dialog = showingDialog();
        final FileDialog chooser = find(dialog.getContentPane());
        onEdt(new Runnable() {
            public void run() {
                assertEquals(folder.getAbsoluteFile(), chooser.getCurrentDirectory().getAbsoluteFile());
                // The filter must take the .vpp project and refuse a .txt beside it.
                assertTrue(chooser.getFileFilter().accept(file));
                assertFalse(chooser.getFileFilter().accept(new File(projects, "notes.txt")));
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
        });
        // Opening happens after approveSelection returns; this waits until the open project is the
        // chosen file.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Project2 project = AppContext.getInstance().getProject();
                return project != null && file.equals(project.getFile()) ? Boolean.TRUE : null;
            }
        });
        // The folder remembered is the chosen file's parent, not the folder the dialog started in.
        assertEquals(projects.getAbsolutePath(), AppContext.getInstance().getLastPath());
    }

    /**
     * Searches depth first and returns the first FileDialog, or null.
     */
    private static FileDialog find(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof FileDialog) {
                return (FileDialog) c;
            }
            if (c instanceof Container) {
                FileDialog found = find((Container) c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
