package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.intellij.openapi.fileEditor.FileEditorManager;
import com.intellij.openapi.fileEditor.FileEditorManagerEvent;
import com.intellij.openapi.fileEditor.FileEditorManagerListener;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;

/**
 * The modeler's diagrams as IntelliJ IDEA editor tabs (VpdManager, VpdFileListener): the test does
 * the IDE's part, opening the project window (which makes the modeler's main window) and telling
 * the listener as tabs open and are selected.
 */
class IntelliJDiagramTabsTest {

    @TempDir
    File folder;

    @Test
    void aDiagramTabShowsItsDiagramAndAChangedJavaTabIsReversedIntoTheModel() throws Exception {
        final FileEditorManager editors = new FileEditorManager();
        final VpdManager manager = new VpdManager(editors);
        // The test plays the IDE by calling the first registered editor listener itself.
        final FileEditorManagerListener listener = editors.getListeners()[0];
        final ProjectFrame frame = openProjectWindow(manager);
        final Diagram2[] diagrams = new Diagram2[2];
        // The diagrams are made before the files, because orders.vpd must name the first diagram's
        // id.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                diagrams[0] = frame.getCurrentProject().getModelRepository().createDiagram("ClassDiagram");
                diagrams[0].setName("Orders");
                diagrams[1] = frame.getCurrentProject().getModelRepository().createDiagram("ClassDiagram");
                diagrams[1].setName("Customers");
            }
        });
        // The file name "orders" differs in case from the diagram name "Orders". The id line in
        // the file is what must pick the diagram.
        final VirtualFile orders = file("orders.vpd", VpdRegistry.DIAGRAM_ID + "=" + diagrams[0].getId() + "\n");
        // An empty file names no id, so its diagram is found by the file's name, "Customers".
        final VirtualFile customers = file("Customers.vpd", "");
        // A Java file: selecting its tab shows no diagram.
        final VirtualFile cart = file("Cart.java", "public class Cart {\n}\n");

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                listener.fileOpened(editors, orders);
            }
        });
        assertSame(diagrams[0], frame.getActiveEditor().getDiagram(), "the diagram the file names by id");
        assertEquals(diagrams[0].getId(), manager.getActiveDiagramId());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                listener.selectionChanged(new FileEditorManagerEvent(editors, orders, customers));
            }
        });
        assertSame(diagrams[1], frame.getActiveEditor().getDiagram(), "the diagram of the file's name");
        assertTrue(frame.isShowing(), "the modeler's main window is on the screen");

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Selecting a tab that is not a diagram file leaves no active diagram id.
                listener.selectionChanged(new FileEditorManagerEvent(editors, customers, cart));
            }
        });
        assertEquals(null, manager.getActiveDiagramId());
        // The Java file is changed while its tab is selected. Leaving that tab with the next
        // selection is what reverses it into the model.
        Files.write(new File(cart.getPath()).toPath(), "public class Cart {\n    private int total;\n}\n".getBytes(StandardCharsets.UTF_8));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                listener.selectionChanged(new FileEditorManagerEvent(editors, cart, orders));
            }
        });
        ModelElement2 reversed = null;
        // Any Class named "Cart" in the repository counts as the reversed one.
        for (ModelElement2 e : frame.getCurrentProject().getModelRepository().toElementArray()) {
            if ("Class".equals(e.getModelType()) && "Cart".equals(e.getName())) {
                reversed = e;
            }
        }
        assertNotNull(reversed, "the changed Java file is reversed into the model");
        // The orders tab, selected again, shows its diagram by id once more.
        assertSame(diagrams[0], frame.getActiveEditor().getDiagram());
    }

    @Test
    void theProjectWindowGetsTheModelersCommandsInTheIdesMenusUntilItCloses() throws Exception {
        // The IDE's File menu and main tool bar, registered under the ids FileMenu and
        // MainToolBar, receive the modeler's commands when the project window opens.
        final com.intellij.openapi.actionSystem.DefaultActionGroup fileMenu = new com.intellij.openapi.actionSystem.DefaultActionGroup("File");
        final com.intellij.openapi.actionSystem.DefaultActionGroup toolBar = new com.intellij.openapi.actionSystem.DefaultActionGroup("Main");
        com.intellij.openapi.actionSystem.ActionManager.getInstance().registerAction("FileMenu", fileMenu);
        com.intellij.openapi.actionSystem.ActionManager.getInstance().registerAction("MainToolBar", toolBar);
        final VpdManager manager = new VpdManager(new FileEditorManager());
        final ProjectFrame frame = openProjectWindow(manager);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Closing the modeler's project leaves its commands in the IDE's menus. Only the
                // IDE's projectClosed below removes them.
                frame.getCommands().closeProject();
            }
        });
        assertEquals(frame.getToolbarActions().length, toolBar.getChildActionsOrStubs().length, "the modeler's tool bar");
        // The File menu's first action carries the text of the first item of the modeler's first
        // menu.
        final com.intellij.openapi.actionSystem.AnAction newProject = fileMenu.getChildActionsOrStubs()[0];
        assertEquals(frame.getJMenuBar().getMenu(0).getItem(0).getText(), newProject.getText());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                newProject.actionPerformed(new com.intellij.openapi.actionSystem.AnActionEvent());
            }
        });
        assertNotNull(frame.getCurrentProject(), "the IDE's File menu made a new project in the modeler");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                manager.projectClosed();
            }
        });
        // After projectClosed the File menu holds none of the modeler's actions.
        assertEquals(0, fileMenu.getChildActionsOrStubs().length);
    }

    /** The IDE opens its project window (the plug-in's start); returns the modeler's main window it made. */
    private static ProjectFrame openProjectWindow(final VpdManager manager) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                manager.projectOpened();
            }
        });
        // The main window is the instance the projectOpened call made.
        return ProjectFrame.getInstance();
    }

    /**
     * Writes a real file into the temporary folder and returns the IDE's virtual file for its
     * path.
     */
    private VirtualFile file(String name, String text) throws Exception {
        File file = new File(folder, name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return LocalFileSystem.getInstance().findFileByPath(file.getPath());
    }
}
