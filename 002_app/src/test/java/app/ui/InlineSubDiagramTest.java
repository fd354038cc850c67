package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** An expanded sub-process whose element has a sub-diagram shows that diagram inside it (ExpandedDiagramCanvas). */
class InlineSubDiagramTest {

    /**
     * Returns null when the view holds no canvas, which is how a collapsed sub-process looks.
     */
    private static ExpandedDiagramCanvas inlineCanvas(Element2 view) {
        for (Component c : view.getComponents()) {
            if (c instanceof ExpandedDiagramCanvas) {
                return (ExpandedDiagramCanvas) c;
            }
        }
        return null;
    }

    @Test
    void theExpandedSubProcessShowsItsSubDiagramShrunkToFitAndCollapsingTakesItAway() throws Exception {
        final ProjectFrame frame = startFrame();
        // One-element arrays let the lambdas, run one after another on the event dispatch thread,
        // hand values to the later ones.
        final Diagram2[] detail = new Diagram2[1];
        final Element2[] view = new Element2[1];
        final ExpandButton[] button = new ExpandButton[1];
        onEdt(() -> {
            frame.getCommands().newProject();
            frame.getCommands().newDiagram("ClassDiagram");
            detail[0] = frame.getActiveEditor().getDiagram();
            // The detail diagram is made first. Its class (600 x 400) is far larger than the
            // sub-process (120 x 80), so the canvas can only show it shrunk.
            detail[0].createNode("Class").setBounds(10, 10, 600, 400);
            // The second diagram becomes the active editor and holds the sub-process.
            frame.getCommands().newDiagram("ClassDiagram");
            Diagram2 diagram = frame.getActiveEditor().getDiagram();
            ActivityNode sub = (ActivityNode) diagram.createNode(SubProcessShape.ELEMENT_TYPE);
            sub.setBounds(20, 20, 120, 80);
            ModelElement2 model = frame.getCurrentProject().getModelRepository().createElement("Class");
            model.setName("Billing");
            model.addSubDiagram(detail[0]);
            sub.setModelElement(model);
            view[0] = ((DiagramPanelBase) frame.getActiveEditor().getView().getDiagramPane()).getComponent(sub);
            for (Component c : view[0].getComponents()) {
                // Keeps the last GuardedExpandButton among the children. If there is none, the
                // button stays null and the click below throws.
                button[0] = c instanceof GuardedExpandButton ? (ExpandButton) c : button[0];
            }
            assertNull(inlineCanvas(view[0]));
            button[0].doClick();
        });
        onEdt(() -> { }); // the resize follows the click (ExpandResizeTask)
        onEdt(() -> {
            ExpandedDiagramCanvas canvas = inlineCanvas(view[0]);
            assertNotNull(canvas);
            assertSame(detail[0], canvas.getCanvasDiagram());
            assertTrue(canvas.getWidth() > 0 && canvas.getHeight() > 0);
            // The canvas must lie wholly inside the view's own bounds.
            assertTrue(new Rectangle(view[0].getSize()).contains(canvas.getBounds()));
            // the detail diagram (a 600 x 400 class) is drawn shrunk into the canvas: it leaves marks there
            BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_ARGB);
            canvas.paint(image.getGraphics());
            // A new ARGB image starts fully transparent, so any pixel with non-zero alpha was
            // drawn by the canvas.
            int marked = 0;
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    marked += (image.getRGB(x, y) >>> 24) != 0 ? 1 : 0;
                }
            }
            assertTrue(marked > 0);
            button[0].doClick();
        });
        // As after the first click, an empty run lets the resize finish before the canvas is
        // checked to be gone.
        onEdt(() -> { });
        onEdt(() -> assertNull(inlineCanvas(view[0])));
    }
}
