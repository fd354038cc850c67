package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Format... in a shape's menu: the font and fill chosen show on the preview and, with OK, on the
 * shape, as one undo step.
 */
class FormatShapesTest {

    /**
     * Shared by both tests; only the shadow test closes its project.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    @Test
    void theFontAndFillChosenAreGivenToTheShapeAsOneUndoStep() throws Exception {
        final AtomicReference<ActivityNode> shape = new AtomicReference<ActivityNode>();
        final JComponent pane = newClassShape(shape);
        final FormatShapesDialog dialog = formatDialog(pane);
        chooseFill(dialog, Color.ORANGE);
        onEdt(new Runnable() {
            public void run() {
                DiagramPanel2 panel = dialog.getPanel();
                panel.sizeCombo.setSelectedItem(Integer.valueOf(20));
                // The combo's index is used as the Font style constant, so the assertion below
                // relies on its order matching Font.PLAIN, Font.BOLD, Font.ITALIC.
                panel.styleCombo.setSelectedIndex(Font.BOLD);
                JComponent preview = panel.getPreview();
                BufferedImage image = new BufferedImage(preview.getWidth(), preview.getHeight(), BufferedImage.TYPE_INT_RGB);
                preview.paint(image.getGraphics());
                // A pixel left of centre and below it, expected to lie in the preview's filled
                // area.
                assertEquals(Color.ORANGE.getRGB(), image.getRGB(20, preview.getHeight() / 2 + 20));
                dialog.getRootPane().getDefaultButton().doClick();
            }
        });
        assertEquals(20, shape.get().getFont().getSize());
        assertEquals(Font.BOLD, shape.get().getFont().getStyle());
        assertEquals(Color.ORANGE, shape.get().getFill());
        assertEquals("Undo Format", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        // Undo restores the null font and background the new shape had, not the defaults it was
        // drawn with.
        assertNull(shape.get().getFont());
        assertNull(shape.get().getBackground());
    }

    /** The shadow chosen in the Format dialog is drawn under the shape, as one undo step. */
    @Test
    void theShadowChosenIsDrawnUnderTheShape() throws Exception {
        final AtomicReference<ActivityNode> shape = new AtomicReference<ActivityNode>();
        final JComponent pane = newClassShape(shape);
        final FormatShapesDialog dialog = formatDialog(pane);
        onEdt(new Runnable() {
            public void run() {
                DiagramStylePanel shadow = dialog.getPanel().getShadowPanel();
                DiagramStylePanel.getTypeSelector(shadow).setSelectedType(DiagramSettings.SHADOW);
                DiagramStylePanel.getHorizontalModel(shadow).setValue(Double.valueOf(30));
                // Transparency 0 makes the shadow solid, so the pixel below matches Color.GRAY
                // exactly.
                DiagramStylePanel.getTransparencyModel(shadow).setValue(Integer.valueOf(0));
                dialog.getRootPane().getDefaultButton().doClick();
            }
        });
        onEdt(new Runnable() {
            public void run() {
                assertEquals("30", shape.get().getProperty("shadowHorizontal"));
                BufferedImage image = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
                pane.paint(image.getGraphics());
                Component shown = pane.getComponentAt(40, 40);
                // 10 px right of the shape's right edge, inside the 30 px shadow offset but
                // outside the shape.
                java.awt.Point p = SwingUtilities.convertPoint(shown, shown.getWidth() + 10, shown.getHeight() / 2, pane);
                assertEquals(Color.GRAY.getRGB(), image.getRGB(p.x, p.y));
                assertEquals("Undo Format", ChangeRecorder.current().getUndoPresentationName());
                ChangeRecorder.current().undo();
                assertNull(shape.get().getProperty("shadowType"));
                // Closes the project so nothing from this test is left open in the shared frame.
                frame.getCommands().closeProject();
            }
        });
    }

    /** A new project's class diagram with a class shape at (20, 20), given in shape; its diagram pane. */
    static JComponent newClassShape(final AtomicReference<ActivityNode> shape) throws Exception {
        final AtomicReference<DiagramEditor> editor = new AtomicReference<DiagramEditor>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                editor.set(frame.getActiveEditor());
                shape.set((ActivityNode) editor.get().getDiagram().createNode("Class"));
                shape.get().setBounds(20, 20, 100, 60);
            }
        });
        return editor.get().getView().getDiagramPane();
    }

    /** The Format dialog, opened from the shape's popup menu (a right click on it) as a user opens it. */
    static FormatShapesDialog formatDialog(final JComponent pane) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                // The press at (50, 40) falls inside the shape's bounds (20, 20, 100, 60), so the
                // shape's menu opens, not the diagram's.
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.META_DOWN_MASK, 50, 40, 1,
                        true, MouseEvent.BUTTON3));
            }
        });
        // The popup shows asynchronously; null keeps waitFor polling until it is on the selected
        // path.
        JPopupMenu menu = waitFor(new Callable<JPopupMenu>() {
            public JPopupMenu call() {
                MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
                return path.length > 0 && path[0] instanceof JPopupMenu ? (JPopupMenu) path[0] : null;
            }
        });
        final JMenuItem item = (JMenuItem) find(menu, JMenuItem.class, "Format...");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The popup is closed before Format... opens its modal dialog; the click is queued
                // so the test thread can go on to find the dialog.
                MenuSelectionManager.defaultManager().clearSelectedPath();
                item.doClick();
            }
        });
        final FormatShapesDialog dialog = (FormatShapesDialog) showingDialog();
        return dialog;
    }

    /** The fill's "..." button (the first), its colour chooser given the colour and OK. */
    static void chooseFill(FormatShapesDialog dialog, final Color color) throws Exception {
        // The fill's button must be the first "..." in component order.
        final JButton fill = (JButton) find(dialog.getPanel(), JButton.class, "...");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                fill.doClick();
            }
        });
        final JDialog chooser = waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && find(w, JColorChooser.class, null) != null) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
        onEdt(new Runnable() {
            public void run() {
                ((JColorChooser) find(chooser, JColorChooser.class, null)).setColor(color);
                ((JButton) find(chooser, JButton.class, UIManager.getString("ColorChooser.okText"))).doClick();
            }
        });
    }

    /** The first component of the type (with the text, where one is given) in the container. */
    static Component find(Container container, Class<?> type, String text) {
        for (Component c : container.getComponents()) {
            // Text may be given only for button types: any component of the type is cast to
            // AbstractButton to read it.
            if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) {
                return c;
            }
            // Depth first: a match inside an earlier component wins over a later sibling.
            Component inner = c instanceof Container ? find((Container) c, type, text) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
