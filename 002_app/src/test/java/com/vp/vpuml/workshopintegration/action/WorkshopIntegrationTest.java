package com.vp.vpuml.workshopintegration.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;

import javax.swing.Action;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bea.ide.Application;
import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupAction;
import com.bea.ide.actions.IPopupContext;
import com.bea.ide.lang.java.JavaDocument;
import com.bea.ide.filesystem.IFile;
import com.bea.ide.workspace.IProject;

import workshop.shell.filesystem.WorkshopFile;

import app.ui.ActivityNode;
import app.ui.Diagram2;
import app.ui.DiagramElement;
import app.ui.DiagramPanelBase;
import app.ui.ModelElement2;
import app.ui.VerticalAction;
import app.ui.ModelManager;
import app.ui.ProjectFrame;
import app.ui.ProjectSession;

/**
 * The host's part of the Workshop extension: Workshop loads WorkShopInit, activates a workspace
 * with a project, prepares the extension's popup and tool bar actions on a selection or the
 * active document and runs them; they make, update and search the project's model.
 */
class WorkshopIntegrationTest {

    @AfterEach
    void stop() throws Exception {
        // Shutdown runs on the event thread, as the actions do, and invokeAndWait makes sure it
        // has ended before the next test makes another WorkShopInit.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ModelManager.getInstance().shutdown();
            }
        });
        // The active document is held by Application.get() across tests, so it is cleared here to
        // keep a later ToolBarUpdateAction from seeing this test's file.
        Application.get().setActiveDocument(null);
    }

    @Test
    void theActionsMakeTheModelAndUpdateItFromTheSourcesSelectedOrEdited() throws Exception {
        final File dir = Files.createTempDirectory("workshop").toFile();
        File order = write(new File(dir, "src/shop/Order.java"), "package shop;\npublic class Order {\n}\n");
        File item = write(new File(dir, "src/shop/Item.java"), "package shop;\npublic class Item {\n}\n");
        IProject project = new IProject() {
            public String getName() {
                return "Shop";
            }

            public IFile getDirectory() {
                // The project directory is the temp folder, so NewAction writes Shop.vpp there.
                return new WorkshopFile(dir);
            }
        };
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // WorkShopInit builds Swing parts, so it is made on the event thread.
                new WorkShopInit();
            }
        });
        // Activating a workspace is what makes the modeler's window, as the next assertion checks.
        Application.get().setActiveWorkspace(new Object(), project);
        assertNotNull(ProjectFrame.getInstance(), "the modeler's window is made once a workspace is active");

        // OpenAction stays disabled until a model exists, and CommitProjectAction stays disabled
        // in this build.
        assertFalse(enabled(new OpenAction(), project), "no model yet");
        assertFalse(enabled(new CommitProjectAction(), project), "no teamwork client in this build");
        run(new NewAction(), project);
        assertTrue(new File(dir, "Shop.vpp").isFile());
        assertTrue(ProjectSession.getInstance().isOpen());

        // Here the selection is a java.io.File for the source, not the project.
        run(new UpdateAction(), order);
        assertNotNull(find("Order"), "the selected source's class is in the model");

        // ToolBarUpdateAction works on the active document, not a selection, and is enabled once a
        // JavaDocument is active.
        Application.get().setActiveDocument(new JavaDocument(item.toURI()));
        final ToolBarUpdateAction update = new ToolBarUpdateAction();
        assertTrue(update.getProxy().isEnabled());
        assertEquals(app.ui.ActionLabels.ACTION_NAME, update.getProxy().getValue(Action.NAME));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                update.actionPerformed(null);
            }
        });
        final ModelElement2 itemClass = find("Item");
        assertNotNull(itemClass, "the edited source's class is in the model");

        // Item.java is still the active document, so its class is the one expected to be selected
        // in the tree.
        run(new SelectInEditorAction(), project);
        assertEquals(itemClass, ProjectFrame.getInstance().getTreePanel().getSelectedElements()[0]);
    }

    /**
     * The modeler's diagram actions in Workshop, on the diagram shown in its window: Vertical puts
     * the shapes in a column; Format Copier, enabled once two shapes are selected, gives the second
     * the first one's colours.
     */
    @Test
    void verticalAndFormatCopierWorkOnTheDiagramShown() throws Exception {
        final File dir = Files.createTempDirectory("workshop").toFile();
        IProject project = new IProject() {
            public String getName() {
                return "Layout";
            }

            public IFile getDirectory() {
                return new WorkshopFile(dir);
            }
        };
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                new WorkShopInit();
            }
        });
        Application.get().setActiveWorkspace(new Object(), project);
        run(new NewAction(), project);
        final ActivityNode[] shapes = new ActivityNode[2];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // newDiagram makes the active editor whose diagram the shapes are added to.
                ProjectFrame.getInstance().getCommands().newDiagram("ClassDiagram");
                Diagram2 diagram = ProjectFrame.getInstance().getActiveEditor().getDiagram();
                shapes[0] = (ActivityNode) diagram.createNode("Class");
                // The shapes start apart in both x and y, and only shape 0 gets a background
                // colour to copy.
                shapes[0].setBounds(20, 20, 100, 60);
                shapes[0].setBackground(Color.ORANGE);
                shapes[1] = (ActivityNode) diagram.createNode("Class");
                shapes[1].setBounds(200, 150, 100, 60);
            }
        });

        // Shape 1 must end up at shape 0's x and below it by more than shape 0's height of 60.
        run(new VerticalAction(), project);
        assertEquals(shapes[0].getX(), shapes[1].getX(), "one column");
        assertTrue(shapes[1].getY() > shapes[0].getY() + 60);

        final FormatCopierPopupAction copier = new FormatCopierPopupAction();
        // With no shapes selected the proxy is disabled, and selecting in the diagram pane has to
        // refresh it.
        assertFalse(copier.getProxy().isEnabled(), "nothing selected");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ((DiagramPanelBase) ProjectFrame.getInstance().getActiveEditor().getView().getDiagramPane())
                        .selectDiagramElements(new DiagramElement[] {shapes[0], shapes[1]});
            }
        });
        assertTrue(copier.getProxy().isEnabled(), "the selection refreshed it");
        run(copier, project);
        // The colours go from the first selected shape to the second.
        assertEquals(Color.ORANGE, shapes[1].getBackground());
    }

    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    private static ModelElement2 find(String name) {
        // Searches the open session's project and returns the first class with that name, or null
        // when none matches.
        for (java.util.Iterator i = ProjectSession.getInstance().getProject().getModelRepository().iteratorFor("Class"); i.hasNext();) {
            ModelElement2 element = (ModelElement2) i.next();
            if (name.equals(element.getName())) {
                return element;
            }
        }
        return null;
    }

    /** Prepares the popup action on the selection, as the popup opens, and gives its enabled state. */
    private static boolean enabled(DefaultAction action, Object selected) {
        ((IPopupAction) action).prepare(context(selected));
        // prepare has to come first, because the action takes its enabled state from the popup
        // context.
        return action.getProxy().isEnabled();
    }

    /** Prepares the popup action on the selection and clicks it. */
    private static void run(final DefaultAction action, Object selected) throws Exception {
        // A disabled action fails the test here instead of running with nothing to act on.
        assertTrue(enabled(action, selected));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                action.getProxy().actionPerformed(null);
            }
        });
    }

    private static IPopupContext context(final Object selected) {
        return new IPopupContext() {
            public Object[] getSelection() {
                // The selection is a one-element array holding whatever the test passes, either an
                // IProject or a File.
                return new Object[] {selected};
            }
        };
    }
}
