package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;
import javax.swing.JViewport;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Zoom Fit to Window on a diagram's menu (a right click where no shape lies): the diagram's panel
 * (DiagramPanel) zooms so that the whole diagram shows in its window, until a double click turns
 * it off (DiagramPanelMouseListener); the panel's layered pane paints the diagram's background.
 */
class ZoomFitToWindowTest {

    @Test
    void fitToWindowZoomsTheDiagramIntoTheViewportUntilADoubleClick() throws Exception {
        final ProjectFrame frame = startFrame();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                Diagram2 diagram = frame.getActiveEditor().getDiagram();
                // The shape, reaching 1520 by 1220, is far larger than the 600 by 400 viewport, so
                // fitting must zoom out.
                diagram.createNode("Class").setBounds(20, 20, 1500, 1200);
                DiagramPanel pane = (DiagramPanel) frame.getActiveEditor().getView().getDiagramPane();
                // The panel's parent is the JViewport; its size sets the extent the fit aims at.
                pane.getParent().setSize(600, 400);
                // Cleared so that getSelectedPath()[0] is the popup this press opens, not one left
                // open.
                MenuSelectionManager.defaultManager().clearSelectedPath();
                // Right press at 1560,1260, past the shape's far corner at 1520,1220, so the
                // diagram's menu opens rather than the shape's.
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK,
                        1560, 1260, 1, true, MouseEvent.BUTTON3));
                JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
                TreePanelTest.find(menu, AbstractButton.class, "Zoom Fit to Window").doClick();
                menu.setVisible(false);

                assertTrue(pane.isFitToWindow());
                Dimension content = pane.getPreferredSize();
                Dimension visible = ((JViewport) pane.getParent()).getExtentSize();
                assertTrue(content.width <= visible.width && content.height <= visible.height);
                // At least one side is filled to within 2 pixels, leaving room for rounding.
                assertTrue(visible.width - content.width <= 2 || visible.height - content.height <= 2);
                assertEquals(pane.getZoom(), frame.getActiveEditor().getView().getZoom());

                // A left click with a click count of 2 turns fitting off.
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false,
                        MouseEvent.BUTTON1));
                assertFalse(pane.isFitToWindow());

                diagram.setProperty("diagramBackground", Color.YELLOW);
                // The panel is painted in a separate EDT task, after any events the changes above
                // have queued.
                pane.setSize(pane.getPreferredSize());
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                DiagramPanel pane = (DiagramPanel) frame.getActiveEditor().getView().getDiagramPane();
                BufferedImage image = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
                pane.paint(image.getGraphics());
                // A pixel 3 in from the bottom right corner must show the background colour.
                assertEquals(Color.YELLOW.getRGB(), image.getRGB(pane.getWidth() - 3, pane.getHeight() - 3));
            }
        });
    }
}
