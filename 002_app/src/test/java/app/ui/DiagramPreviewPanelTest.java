package app.ui;

import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

/**
 * The preview of Window > Open Diagram... (DiagramChooserPanel): a PreviewPanel with the size of
 * the diagram selected, a Preview check box that turns the picture off and on, and Actual Size.
 */
class DiagramPreviewPanelTest {

    private static void collect(Container container, List<Component> found) {
        for (Component c : container.getComponents()) {
            found.add(c);
            if (c instanceof Container) {
                collect((Container) c, found);
            }
        }
    }

    private static <T extends Component> T find(Container container, Class<T> type, String text) {
        List<Component> all = new ArrayList<Component>();
        collect(container, all);
        for (Component c : all) {
            if (type.isInstance(c) && (text == null
                    || text.equals(c instanceof JLabel ? ((JLabel) c).getText() : ((JCheckBox) c).getText()))) {
                return type.cast(c);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + text);
    }

    @Test
    void theSelectedDiagramsSizeShowsAndThePreviewTurnsOffAndOn() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                Project2 project = new Project2();
                Diagram2 orders = project.getModelRepository().createDiagram("ClassDiagram");
                orders.setName("Orders");
                DiagramElement order = orders.createNode("Class");
                order.setBounds(10, 10, 100, 60);
                ModelElement2 orderClass = project.getModelRepository().createElement("Class");
                orderClass.setName("Order");
                order.setModelElement(orderClass);
                DiagramChooserPanel chooser = new DiagramChooserPanel(project);
                DiagramChooserTree tree = DiagramChooserPanel.getDiagramTree(chooser);
                tree.setSelectionRow(1);
                DiagramPreview canvas = DiagramChooserPanel.getPreview(chooser);
                assertSame(orders, canvas.getDiagram());
                find(chooser, JLabel.class, "(130 x 90)");
                // the pointer over the picture names the shape under it
                canvas.setSize(260, 200);
                canvas.dispatchEvent(new java.awt.event.MouseEvent(canvas, java.awt.event.MouseEvent.MOUSE_MOVED, 0, 0,
                        50, 40, 0, false));
                assertEquals("Order", canvas.getToolTipText());
                // a shape added to the diagram shows in the preview and its size at once
                orders.createNode("Class").setBounds(200, 10, 100, 60);
                find(chooser, JLabel.class, "(320 x 90)");

                JCheckBox preview = find(chooser, JCheckBox.class, "Preview");
                preview.doClick();
                assertNull(canvas.getDiagram());
                // with the picture off, the size still follows the diagram
                DiagramElement wide = orders.createNode("Class", false);
                wide.setBounds(400, 10, 100, 60);
                orders.addChild(wide);
                find(chooser, JLabel.class, "(520 x 90)");
                preview.doClick();
                assertSame(orders, canvas.getDiagram());

                find(chooser, JCheckBox.class, "Actual Size").doClick();
                // as large as the diagram's view, no longer the preview's fixed size
                assertEquals(new DiagramPanelBase(orders).getPreferredSize(), canvas.getPreferredSize());
            }
        });
    }
}
