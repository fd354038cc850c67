package com.vp.vpsde.jd.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.vp.vpsde.jd.views.DiagramEditor;

import app.ui.Diagram2;
import app.ui.DiagramPanelBase;
import app.ui.ModelManager;
import app.ui.PluginCore;
import app.ui.Project2;
import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.jdeveloper.model.JProject;

/**
 * A diagram of the navigator opened in JDeveloper, with the host's part done here: once the
 * model of a JDeveloper project is open, the IDE opens a diagram node in the modeler's diagram
 * editor, the open diagrams are kept by project, and Close Diagram closes the active one.
 */
class JDeveloperDiagramEditorTest {

    @Test
    void aDiagramNodeOpensInItsEditorAndCloseDiagramClosesIt() throws Exception {
        File dir = Files.createTempDirectory("jd").toFile();
        Project2 model = new Project2();
        Diagram2 orders = Diagram2.create("ClassDiagram");
        model.getModelRepository().attach(orders, true);
        orders.setName("Orders");
        // The model is saved as Shop.vpp beside Shop.jpr, the file ModelManager.open is expected
        // to pair with the project.
        model.saveAs(new File(dir, "Shop.vpp"), false);
        final JProject project = new JProject();
        project.setURL(new File(dir, "Shop.jpr").toURI().toURL());
        final com.vp.vpuml.jdevintegration.JDeveloperVPUMLAddin addin = new com.vp.vpuml.jdevintegration.JDeveloperVPUMLAddin();
        final boolean[] opened = new boolean[1];
        // Add-in start, window opening and model opening run together on the event thread, the
        // same thread shutdown uses below.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                addin.initialize();
                oracle.ide.Ide.mainWindowOpened();
                opened[0] = ModelManager.getInstance().open(project);
            }
        });
        assertTrue(opened[0]);
        assertTrue(PluginCore.getInstance().isInitialized());

        // Orders is the model's only diagram, so it is the folder's first child.
        SDEDiagram node = new ClassDiagramFolder().getChildren().get(0);
        DiagramEditor editor = (DiagramEditor) EditorManager.getEditorManager().openDefaultEditor(node);
        assertTrue(editor.isOpened());
        assertTrue(editor.getGUI() instanceof DiagramPanelBase);
        assertEquals("Orders", editor.getDiagram().getName());
        assertEquals(Arrays.asList(editor.getDiagram()), PluginCore.getInstance().getDiagramTracker().getOpenDiagrams(project));

        IdeAction close = IdeAction.get(PluginCore.getInstance().getCloseCommand(), null, null, null, null, null, null, false);
        Context context = new Context(project, new Element[] {node});
        close.updateAction(context);
        assertTrue(close.isEnabled());
        close.performAction(context);
        assertFalse(editor.isOpened());
        assertTrue(PluginCore.getInstance().getDiagramTracker().getOpenDiagrams(project).isEmpty());
        // Enabling the action first means the next update has to disable it itself, so the
        // assertion cannot pass on stale state.
        close.setEnabled(true);
        close.updateAction(context);
        assertFalse(close.isEnabled(), "no diagram editor open");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                addin.shutdown();
            }
        });
    }
}
