package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;


/**
 * New, Save As, Close and Open from the main window's File menu and commands, on real project
 * files, and opening a file that is not a project.
 */
class ProjectCommandsTest {

    static ProjectFrame frame;

    @TempDir
    File folder;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    @Test
    void aNewProjectIsSavedClosedAndOpenedAgain() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                fileItem("New Project").doClick();
            }
        });
        final Project2 project = AppContext.getInstance().getProject();
        assertNotNull(project);
        ModelElement2 element = project.getModelRepository().createElement("Ordering");
        element.setName("Check stock");
        // The name is given without an extension. Saving adds ".vpp", as the next lines check.
        final File file = new File(folder, "shop");
        onEdt(new Runnable() {
            public void run() {
                assertTrue(frame.getCommands().saveProjectAs(file));
            }
        });
        File saved = new File(folder, "shop.vpp");
        assertEquals(saved, project.getFile());
        assertTrue(saved.isFile());
        // The title shows the file name without its extension, then the product name.
        assertEquals("shop - " + ProductInfo.productName, frame.getTitle());

        onEdt(new Runnable() {
            public void run() {
                fileItem("Close Project").doClick();
            }
        });
        // After closing, no session is open, the model tree is empty, and Save is disabled.
        assertFalse(ProjectSession.getInstance().isOpen());
        assertEquals(0, frame.getModelTree().getModel().getChildCount(frame.getModelTree().getModel().getRoot()));
        onEdt(new Runnable() {
            public void run() {
                assertFalse(fileItem("Save Project").isEnabled());
            }
        });

        onEdt(new Runnable() {
            public void run() {
                assertTrue(frame.getCommands().openProject(new File(folder, "shop.vpp")));
            }
        });
        Project2 reopened = AppContext.getInstance().getProject();
        assertEquals("shop", reopened.getName());
        TreeModel tree = frame.getModelTree().getModel();
        Object projectNode = tree.getChild(tree.getRoot(), 0);
        assertEquals("shop", projectNode.toString());
        assertEquals("Check stock", tree.getChild(projectNode, 0).toString());
        // The project just opened comes first in the recent paths.
        assertEquals(saved.getAbsolutePath(), Application.getInstance().getRecentPaths().getAll()[0]);
    }

    @Test
    void aFileThatIsNotAProjectIsReportedAndTheOpenProjectStays() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        final Project2 open = AppContext.getInstance().getProject();
        final File text = new File(folder, "notes.vpp");
        FileWriter writer = new FileWriter(text);
        writer.write("not a project");
        writer.close();
        // invokeLater lets the test thread wait for the error dialog that openProject shows.
        // invokeAndWait would only return once that call finished.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                frame.getCommands().openProject(text);
            }
        });
        final JDialog dialog = showingDialog();
        final JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        assertEquals(JOptionPane.ERROR_MESSAGE, pane.getMessageType());
        // The message starts with the path of the file that failed to open.
        assertTrue(pane.getMessage().toString().startsWith("Cannot open project " + text.getPath()),
                pane.getMessage().toString());
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
        // A failed open keeps the project that was open. It was never saved, so it has no file.
        assertSame(open, AppContext.getInstance().getProject());
        assertNull(open.getFile());
    }

    @Test
    void aNewDiagramOpensInATabAndReopensWithItsProject() throws Exception {
        final File file = new File(folder, "diagrams.vpp");
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                assertTrue(frame.getCommands().saveProjectAs(file));
            }
        });
        // The tab title spells the type "ClassDiagram" as "Class Diagram".
        assertEquals(1, frame.getDiagramTabs().getTabCount());
        assertEquals("Class Diagram", frame.getDiagramTabs().getTitleAt(0));
        Diagram2 diagram = ((DiagramEditor) frame.getDiagramTabs().getComponentAt(0)).getDiagram();
        // A new diagram is placed directly under the project's root.
        assertSame(AppContext.getInstance().getProject().getRoot(), diagram.getParent());

        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().closeProject();
                // Closing the project closes its diagram tabs.
                assertEquals(0, frame.getDiagramTabs().getTabCount());
                assertTrue(frame.getCommands().openProject(file));
            }
        });
        TreeModel tree = frame.getModelTree().getModel();
        Object projectNode = tree.getChild(tree.getRoot(), 0);
        // Tree nodes carry an ElementLabel as user object. The project's first child is the
        // diagram that was saved.
        final ProjectFrame.ElementLabel node = (ProjectFrame.ElementLabel)
                ((javax.swing.tree.DefaultMutableTreeNode) tree.getChild(projectNode, 0)).getUserObject();
        assertEquals("Class Diagram", node.toString());
        onEdt(new Runnable() {
            public void run() {
                frame.showDiagram((Diagram2) node.element);
            }
        });
        DiagramEditor reopened = (DiagramEditor) frame.getDiagramTabs().getSelectedComponent();
        assertEquals("ClassDiagram", reopened.getDiagram().getDiagramType());
        assertTrue(((DiagramPanelBase) reopened.getView().getDiagramPane()).isEditable(),
                "a diagram of the open project, opened from the tree, can be edited");
    }

    @Test
    void anOpenedProjectStartsWithAnEmptyUndoHistory() throws Exception {
        final File file = new File(folder, "other.vpp");
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                assertTrue(frame.getCommands().saveProjectAs(file));
                // The delete is recorded, so there is a step to undo.
                AppContext.getInstance().getProject().getModelRepository().createElement("Ordering").delete(null);
                assertTrue(ChangeRecorder.current().canUndo());
                // Opening a project while another is open replaces it and starts a new undo
                // history.
                assertTrue(frame.getCommands().openProject(file));
                assertFalse(ChangeRecorder.current().canUndo(), "the closed project's steps are gone");
            }
        });
    }

    @Test
    void aDiagramTypeWithoutAnEditorIsReportedAndNotAdded() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                frame.getCommands().newDiagram("NoSuchDiagram");
            }
        });
        final JDialog dialog = showingDialog();
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        // The type name "NoSuchDiagram" appears spaced as "No Such Diagram" in the message.
        assertTrue(pane.getMessage().toString().startsWith("Cannot create No Such Diagram."),
                pane.getMessage().toString());
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
        // A failed creation adds nothing to the project root and opens no tab.
        assertEquals(0, AppContext.getInstance().getProject().getRoot().childrenCount());
        assertEquals(0, frame.getDiagramTabs().getTabCount());
    }

    static JMenuItem fileItem(String text) {
        // Menu 0 is taken to be File.
        JMenu file = frame.getJMenuBar().getMenu(0);
        for (int i = 0; i < file.getItemCount(); i++) {
            JMenuItem item = file.getItem(i);
            // JMenu.getItem returns null for separators, hence the null check.
            if (item != null && text.equals(item.getText())) {
                return item;
            }
        }
        // A missing item fails the test instead of returning null.
        throw new AssertionError("no item " + text);
    }

    static void onEdt(Runnable task) throws Exception {
        // A failure inside the task comes back as an InvocationTargetException and fails the
        // calling test.
        SwingUtilities.invokeAndWait(task);
    }
}
