package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** A web text area on an open diagram is drawn as a text area with its scroll bar (WebTextAreaShape). */
class WebTextAreaShapeTest {

    @Test
    void aWebTextAreaIsDrawnWithItsScrollBar() throws Exception {
        final ProjectFrame frame = startFrame();
        // Diagram and Swing component work has to run on the event thread.
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramEditor editor = frame.getActiveEditor();
                DiagramElement area = editor.getDiagram().createNode("UIWebTextArea");
                // The bounds set here are 120 wide, while the style's default width checked below
                // stays 80; the default is a style value apart from these bounds.
                area.setBounds(20, 20, 120, 80);
                DiagramPanelBase pane = (DiagramPanelBase) editor.getView().getDiagramPane();
                Element2 view = pane.getComponent(area);
                assertTrue(view instanceof WebTextAreaElement, String.valueOf(view));
                assertEquals(80, pane.getStyle("UIWebTextArea").getDefaultSize().width);
                // The image is the size of the view, so coordinates below are in the view's own
                // space.
                BufferedImage image = new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                view.paint(g);
                g.dispose();
                int bar = ((WebTextAreaElement) view).scrollBarWidth();
                // A pixel in the middle of the scroll bar must be its grey; with a width of 120
                // and a bar of 16 it is x = 120 - 8 - 1 = 111. The mask drops the alpha byte
                // getRGB puts above the colour.
                assertEquals(0xE0E0E0, image.getRGB(view.getWidth() - bar / 2 - 1, view.getHeight() / 2) & 0xFFFFFF);
                // Near the lower left corner, inside the text area, the fill is white.
                assertEquals(0xFFFFFF, image.getRGB(5, view.getHeight() - 5) & 0xFFFFFF);
            }
        });
    }
}
