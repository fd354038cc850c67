package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Style Class... in a shape's menu: the style class menu gives the shape the font and colours of
 * the class chosen, as one undo step; More... chooses among all the classes.
 */
class StyleClassMenuTest {

    @Test
    void aStyleClassChosenIsGivenToTheShapeAsOneUndoStep() throws Exception {
        final ProjectFrame frame = startFrame();
        final AtomicReference<DiagramEditor> editor = new AtomicReference<DiagramEditor>();
        final AtomicReference<DiagramElement> shape = new AtomicReference<DiagramElement>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                editor.set(frame.getActiveEditor());
                shape.set(editor.get().getDiagram().createNode("Class"));
                shape.get().setBounds(20, 20, 100, 60);
            }
        });
        final JComponent pane = editor.get().getView().getDiagramPane();
        onEdt(new Runnable() {
            public void run() {
                // The right-button press with the popup-trigger flag asks the pane for a popup at
                // (50, 40), which lies inside the shape's bounds of 20..120 by 20..80.
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.META_DOWN_MASK, 50, 40, 1,
                        true, MouseEvent.BUTTON3));
            }
        });
        // Each click is queued on the event thread so the test thread can go on waiting for the
        // menu or dialog it opens.
        clickLater(item(shownMenu(JPopupMenu.class), "Style Class..."));
        StyleClassMenu menu = shownMenu(StyleClassMenu.class);
        clickLater(item(menu, "Heading 1"));
        // Waits until the shape has a style class name, since the click runs later on the event
        // thread.
        waitFor(new Callable<Object>() {
            public Object call() {
                return shape.get().getStyleClassName();
            }
        });
        onEdt(new Runnable() {
            public void run() {
                assertEquals("Heading 1", shape.get().getStyleClassName());
                assertEquals(Font.BOLD, shape.get().getFont().getStyle());
                assertEquals(16, shape.get().getFont().getSize());
                // Giving the class is one undo step, so a single undo clears both the class name
                // and the font.
                assertEquals("Undo Style Class", ChangeRecorder.current().getUndoPresentationName());
                ChangeRecorder.current().undo();
                assertNull(shape.get().getStyleClassName());
                assertNull(shape.get().getFont());
            }
        });
        // More...: the dialog of all the classes, the one chosen given with OK.
        onEdt(new Runnable() {
            public void run() {
                ((ModelPopupMenu) ModelPopupMenu.forShape((DiagramPanelBase) pane, shape.get())).createStyleClassMenu()
                        .show(pane, 10, 10);
            }
        });
        clickLater(item(shownMenu(StyleClassMenu.class), "More..."));
        final StyleEditorDialog dialog = (StyleEditorDialog) showingDialog();
        onEdt(new Runnable() {
            public void run() {
                // The fifth entry of the dialog's list is expected to be the class "Row caption
                // 1".
                dialog.getList().setSelectedIndex(4);
                dialog.getRootPane().getDefaultButton().doClick();
            }
        });
        onEdt(new Runnable() {
            public void run() {
                assertEquals("Row caption 1", shape.get().getStyleClassName());
                frame.getCommands().closeProject();
            }
        });
    }

    /**
     * Waits until a popup of the given type heads the menu selection path and is on screen.
     */
    static <T extends JPopupMenu> T shownMenu(final Class<T> type) throws Exception {
        return waitFor(new Callable<T>() {
            public T call() {
                MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
                // A menu can already be in the selection path before it shows, so both tests are
                // needed.
                return path.length > 0 && type.isInstance(path[0]) && path[0].getComponent().isShowing()
                        ? type.cast(path[0]) : null;
            }
        });
    }

    /**
     * Looks only at the menu's direct children; if no item has the text, the test fails.
     */
    static JMenuItem item(JPopupMenu menu, String text) {
        for (Component c : menu.getComponents()) {
            if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
                return (JMenuItem) c;
            }
        }
        throw new AssertionError("no item " + text);
    }

    private static void clickLater(final JMenuItem item) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Closing the popups shown before the click means the next shownMenu call can only
                // find a menu this click opens.
                MenuSelectionManager.defaultManager().clearSelectedPath();
                item.doClick();
            }
        });
    }
}
