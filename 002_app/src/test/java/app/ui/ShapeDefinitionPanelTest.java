package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A custom shape's definition edited in its panel: the installed classes shown by their paths, a
 * class file chosen for the renderer copied in place and named by the class it holds.
 */
class ShapeDefinitionPanelTest {

    /**
     * Collects text fields depth-first in component order; the test relies on field 0 being the
     * name and field 2 the renderer path.
     */
    private static void fields(Container container, List<JTextField> found) {
        for (Component c : container.getComponents()) {
            if (c instanceof JTextField) {
                found.add((JTextField) c);
            } else if (c instanceof Container) {
                fields((Container) c, found);
            }
        }
    }

    @Test
    void aRendererClassFileIsInstalledAndNamed() throws Exception {
        final ShapeDefinition shape = new ShapeDefinition();
        shape.getInfo().setName("Lane");
        shape.setRendererClassName("shapes.LaneRenderer");
        shape.setModelClassName("shapes.LaneModel");
        shape.setAssistClassNames(new String[] {"shapes.LaneHelper"});
        final List<JTextField> fields = new ArrayList<JTextField>();
        final ShapeDefinitionPanel[] panel = new ShapeDefinitionPanel[1];
        // The panel is built and loaded on the event thread.
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new ShapeDefinitionPanel("lane");
            panel[0].load(shape);
            fields(panel[0], fields);
        });
        assertEquals("Lane", fields.get(0).getText());
        // The renderer class name is shown as a path: shapes.LaneRenderer becomes
        // shapes/LaneRenderer.class.
        assertEquals("TEMP_DIR\\shapes/LaneRenderer.class", fields.get(2).getText());

        // a class file on the class path as the renderer: copied under the shape's folder, by its package
        final File classFile = new File(Vertex.class.getResource("Vertex.class").toURI());
        SwingUtilities.invokeAndWait(() -> {
            fields.get(0).setText("Swimlane");
            fields.get(2).setText(classFile.getPath());
            panel[0].save();
        });
        assertEquals("Swimlane", shape.getInfo().getName());
        // The class name comes from the chosen file's class, not its path: Vertex.class yields
        // app.ui.Vertex.
        assertEquals("app.ui.Vertex", shape.getRendererClassName());
        // Saving a new renderer leaves the model and assist class names as they were.
        assertEquals("shapes.LaneModel", shape.getModelClassName());
        assertArrayEquals(new String[] {"shapes.LaneHelper"}, shape.getAssistClassNames());
        // The copy lands under the panel's id, lane, then under the class's package folders.
        assertTrue(new File(new ShapeInstaller().getDirectory(), "lane/app/ui/Vertex.class").isFile());
        assertEquals(80, panel[0].createPreviewImage().getWidth());
    }
}
