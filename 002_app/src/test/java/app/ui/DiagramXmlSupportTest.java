package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Toolbar › Export XMI... then Import XMI...: a shape's font, line and fill and the groups it is
 * in are written by DiagramXmlSupport with the shape and read back with it.
 */
class DiagramXmlSupportTest {

    @TempDir
    File folder;

    @Test
    void aShapesFontLineFillAndGroupsComeBack() throws Exception {
        final ProjectFrame frame = startFrame();
        final File file = new File(folder, "styled.xmi");
        // The model is built on the event dispatch thread, as the frame's commands expect.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                Diagram2 diagram = repository.createDiagram("InteractionDiagram");
                diagram.setName("Call");
                DiagramElement node = diagram.createNode("InteractionActor");
                node.setFont(new Font(Font.SERIF, Font.BOLD, 14));
                node.setForeground(Color.BLUE);
                node.getLine().setWeight(3);
                node.getLine().setStyle(LineStyles.DASH);
                node.getFill().setColor(Color.GREEN);
                node.getFill().setTransparency(40);
                // A slash-separated path puts the shape in group "inner" nested in "outer".
                node.setProperty(ShapeGroup.GROUPS_KEY, "outer/inner");
            }
        });
        XmiActionsTest.run(new Runnable() {
            public void run() {
                new ExportXmiAction().exportTo(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE);
        // The export must already have written the font before anything is imported. The whole
        // file is the failure message.
        String xmi = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(xmi.contains("<elementFont"), xmi);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // A new project, so the imported diagram is the root's only child, read at index
                // 0.
                frame.getCommands().newProject();
            }
        });
        XmiActionsTest.run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE);
        Diagram2 diagram = (Diagram2) AppContext.getInstance().getProject().getRoot().toChildrenArray()[0];
        DiagramElement node = diagram.getDiagramElements()[0];
        assertEquals(Font.SERIF, node.getFont().getName());
        assertEquals(14, node.getFont().getSize());
        assertTrue(node.getFont().isBold());
        // The colour set through setForeground reads back as the line colour.
        assertEquals(Color.BLUE, node.getLine().getColor());
        assertEquals(3, node.getLine().getWeight());
        assertEquals(LineStyles.DASH, node.getLine().getStyle());
        // The fill colour set with setColor reads back through getColor1.
        assertEquals(Color.GREEN, node.getFill().getColor1());
        assertEquals(40, node.getFill().getTransparency());
        assertEquals("outer/inner", node.getProperty(ShapeGroup.GROUPS_KEY));
        // The group path rebuilds the nesting, not just the property string.
        assertEquals("outer", diagram.findShapeGroup("inner").getParentGroup().getId());
    }
}
