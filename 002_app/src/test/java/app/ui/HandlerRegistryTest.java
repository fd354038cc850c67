package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Toolbar › Export XMI... then Import XMI...: a shape of a type the registry has a handler for
 * (HandlerRegistry.registerDiagramElements; a mind map node) has its own properties written with
 * it and read back; a shape of a type with none (a plain class) has them left out.
 */
class HandlerRegistryTest {

    @TempDir
    File folder;

    @Test
    void aMindMapNodesOwnPropertiesComeBackAndAPlainShapesAreLeftOut() throws Exception {
        final ProjectFrame frame = startFrame();
        final File file = new File(folder, "mind.xmi");
        // The model is built on the event thread and the call waits for it, so the export below
        // sees the whole diagram.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                Diagram2 diagram = repository.createDiagram("MindMapDiagram");
                diagram.setName("Ideas");
                // Both shapes carry a "branch" property, with different values, so a missing
                // "right" in the file shows that the Class shape's property was left out.
                diagram.createNode("MindMapNode").setProperty("branch", "left");
                diagram.createNode("Class").setProperty("branch", "right");
            }
        });
        XmiActionsTest.run(new Runnable() {
            public void run() {
                new ExportXmiAction().exportTo(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE);
        String xmi = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(xmi.contains("<property name=\"branch\" value=\"left\""), xmi);
        assertFalse(xmi.contains("value=\"right\""), xmi);
        // A new project before the import, so the diagram read back can only be the one from the
        // file.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        XmiActionsTest.run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE);
        // The imported diagram is taken as the first child of the new project's root.
        Diagram2 diagram = (Diagram2) AppContext.getInstance().getProject().getRoot().toChildrenArray()[0];
        DiagramElement[] shapes = diagram.getDiagramElements();
        // The shapes come back in creation order: index 0 is the mind map node and index 1 the
        // plain class.
        assertEquals("MindMapNode", shapes[0].getElementType());
        assertEquals("left", shapes[0].getProperty("branch"));
        assertNull(shapes[1].getProperty("branch"));
    }
}
