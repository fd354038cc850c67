package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.intellij.openapi.actionSystem.ActionManager;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.DefaultActionGroup;
import com.intellij.openapi.actionSystem.Separator;
import com.intellij.openapi.fileEditor.FileEditorManager;

/**
 * The plug-in's Export submenu in the IDE's File menu (ModelMenus, ExportActionGroup): it offers the
 * exports the modeler has a command for (XMI, XML, XPDL), and its XMI item opens the modeler's Export XMI
 * dialog.
 */
class IdeExportMenuTest {

    @Test
    void theExportSubmenuOffersTheModelersExportsAndItsXmiItemOpensTheExportDialog() throws Exception {
        final ProjectFrame frame = startFrame();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        // The File group is registered under "FileMenu" before projectOpened; after that call the
        // Export submenu is looked for among its children.
        DefaultActionGroup fileMenu = new DefaultActionGroup("File");
        ActionManager.getInstance().registerAction("FileMenu", fileMenu);
        VpdManager manager = new VpdManager(new FileEditorManager());
        manager.projectOpened();
        try {
            ExportActionGroup export = null;
            // Stubs are included, and if several Export groups are present the last one found is
            // kept.
            for (AnAction each : fileMenu.getChildActionsOrStubs()) {
                if (each instanceof ExportActionGroup) {
                    export = (ExportActionGroup) each;
                }
            }
            assertNotNull(export, "the File menu has the Export submenu");
            assertTrue(export.isPopup());
            List<AnAction> items = new ArrayList<AnAction>();
            for (AnAction each : export.getChildActionsOrStubs()) {
                // Separators are dropped so that only real actions are counted and indexed.
                if (!(each instanceof Separator)) {
                    items.add(each);
                }
            }
            // The order checked here is XMI, then XML, then XPDL.
            assertEquals(3, items.size(), "only XMI, XML and XPDL have a command of the modeler");
            assertTrue(items.get(0) instanceof ExportXmiMenuAction);
            assertTrue(items.get(1) instanceof ExportXmlAction);
            assertTrue(items.get(2) instanceof ExportXpdlAction);

            // A bare event with no data is enough to open the dialog.
            items.get(0).actionPerformed(new AnActionEvent());
            final JDialog dialog = showingDialog();
            assertEquals("Export XMI", dialog.getTitle());
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    dialog.dispose();
                }
            });
            // The callable gives null while the dialog still shows and TRUE once it is gone, so
            // the test goes on only after the dispose has taken effect.
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return dialog.isShowing() ? null : Boolean.TRUE;
                }
            });
        } finally {
            // In finally, so the manager is closed even when an assertion fails.
            manager.projectClosed();
        }
    }
}
