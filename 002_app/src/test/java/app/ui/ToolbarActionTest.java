package app.ui;

import static app.ui.ProjectCommandsTest.onEdt;
import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.Container;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The commands on the main window's toolbar, clicked as a user clicks them, and when each is off.
 */
class ToolbarActionTest {

    /**
     * One frame is shared by all tests and started once. Each test opens or closes a project
     * first, so test order does not matter.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    @Test
    void theToolbarHoldsTheCommandsAndTheEditionGatedOnesStayOff() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().closeProject();
            }
        });
        List<String> texts = new ArrayList<String>();
        for (Component c : toolBar().getComponents()) {
            // A ToolbarPanel is read through its menu button. Any other component is cast to
            // AbstractButton, so a toolbar item of another kind would throw here.
            texts.add((c instanceof ToolbarPanel ? ToolbarPanel.getMenuButton((ToolbarPanel) c) : (AbstractButton) c).getText());
        }
        // Compared as a whole list, so the toolbar order is part of the check.
        assertEquals(Arrays.asList("Zoom Out", "Deselect All (UML)", "Undo", "Redo (UML)", "Cut (UML)",
                "Copy to Clipboard as Image (JPG)", "Shape Editor...", "Group", "Layout: Vertical", "Saved Passwords...",
                "ERwin Project (XML)...", "Rational Model...", "Generate Database...",
                "Report...", "Publish Project...", "Export XMI...",
                "Import XMI...", "Export XPDL...", "Export XML...", "Stereotypes", "About " + ProductInfo.productName + "..."), texts);
        // Stops one short. The last entry, About, is the only button on without a project.
        for (int i = 0; i < texts.size() - 1; i++) {
            assertFalse(button(texts.get(i)).isEnabled(), texts.get(i));
        }
        assertTrue(button(texts.get(texts.size() - 1)).isEnabled());

        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        assertTrue(button("Saved Passwords...").isEnabled());
        // Not available in the product's edition (ProductFeatures), with a project open or not.
        assertFalse(button("ERwin Project (XML)...").isEnabled());
        assertFalse(button("Rational Model...").isEnabled());
        assertFalse(button("Generate Database...").isEnabled());
        assertFalse(button("Shape Editor...").isEnabled());
        // Still off with a project open, because no diagram is shown yet.
        assertFalse(button("Zoom Out").isEnabled());
    }

    @Test
    void zoomOutZoomsTheDiagramShownOut() throws Exception {
        final DiagramView view = newDiagram().getView();
        assertTrue(button("Zoom Out").isEnabled());
        click("Zoom Out");
        // Each step takes 0.1 off: 1.0 to 0.9 to 0.8. The comparison allows 1e-9 because tenths
        // are not exact in binary.
        assertEquals(0.9, view.getZoom(), 1e-9);
        click("Zoom Out");
        assertEquals(0.8, view.getZoom(), 1e-9);
    }

    @Test
    void deselectAllClearsTheSelectionOfTheDiagramShown() throws Exception {
        final DiagramEditor editor = newDiagram();
        final DiagramElement shape = editor.getDiagram().createNode("Class");
        // Off while nothing is selected, and off again once the selection is cleared.
        assertFalse(button("Deselect All (UML)").isEnabled());
        onEdt(new Runnable() {
            public void run() {
                editor.getView().selectDiagramElements(new DiagramElement[] {shape});
            }
        });
        assertTrue(button("Deselect All (UML)").isEnabled());
        click("Deselect All (UML)");
        assertEquals(0, editor.getView().getSelection().length);
        assertFalse(button("Deselect All (UML)").isEnabled());
    }

    @Test
    void redoRedoesTheChangeUndoneLast() throws Exception {
        final DiagramEditor editor = newDiagram();
        final DiagramElement shape = editor.getDiagram().createNode("Class");
        final ChangeRecorder recorder = ChangeRecorder.current();
        onEdt(new Runnable() {
            public void run() {
                // The edit is created at 10,10 and the shape is then moved to 50,70. Undo returns
                // to 10,10 and redo to 50,70. Discarding first makes this the only edit.
                shape.setBounds(10, 10, 100, 60);
                recorder.discardAllEdits();
                recorder.record(shape.createBoundsEdit());
                shape.setBounds(50, 70, 100, 60);
                // The recorder was changed directly, so the buttons' state is refreshed by hand.
                frame.updateActions();
            }
        });
        assertFalse(button("Redo (UML)").isEnabled());
        onEdt(new Runnable() {
            public void run() {
                recorder.undo();
                frame.updateActions();
            }
        });
        assertEquals(new Rectangle(10, 10, 100, 60), shape.getBounds());
        assertTrue(button("Redo (UML)").isEnabled());
        click("Redo (UML)");
        assertEquals(new Rectangle(50, 70, 100, 60), shape.getBounds());
        // Off again after redoing, since nothing is left to redo.
        assertFalse(button("Redo (UML)").isEnabled());

        // Without a diagram shown there is nothing to redo on.
        onEdt(new Runnable() {
            public void run() {
                // This undo leaves something to redo, yet with no tab showing the button must stay
                // off.
                recorder.undo();
                frame.getDiagramTabs().removeAll();
            }
        });
        assertFalse(button("Redo (UML)").isEnabled());
    }

    @Test
    void cutTakesTheSelectionOffTheDiagramAsOneUndoStepAndPutsItsNamesOnTheClipboard() throws Exception {
        final DiagramEditor editor = newDiagram();
        final DiagramElement shape = editor.getDiagram().createNode("Class");
        ModelElement2 order = frame.getCurrentProject().getModelRepository().createElement("Class");
        order.setName("Order");
        shape.setModelElement(order);
        assertFalse(button("Cut (UML)").isEnabled());
        onEdt(new Runnable() {
            public void run() {
                editor.getView().selectDiagramElements(new DiagramElement[] {shape});
            }
        });
        click("Cut (UML)");
        assertEquals(0, editor.getDiagram().getDiagramElements().length);
        // The cut element names go onto the system clipboard as plain text.
        assertEquals("Order", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
        assertFalse(button("Cut (UML)").isEnabled());
        // The whole cut is one undo step named "Cut".
        assertEquals("Undo Cut", ChangeRecorder.current().getUndoPresentationName());
        onEdt(new Runnable() {
            public void run() {
                ChangeRecorder.current().undo();
            }
        });
        assertArrayEquals(new DiagramElement[] {shape}, editor.getDiagram().getDiagramElements());
    }

    @Test
    void undoTakesBackTheLastStepOrTheStepsUpToTheOneChosenInItsList() throws Exception {
        final DiagramEditor editor = newDiagram();
        final DiagramElement shape = editor.getDiagram().createNode("Class");
        onEdt(new Runnable() {
            public void run() {
                ChangeRecorder.current().discardAllEdits();
                frame.updateActions();
            }
        });
        assertFalse(button("Undo").isEnabled());
        // Each round cuts the shape, then puts it back with a mouse press on Undo. After two
        // rounds the shape is still on the diagram.
        for (int i = 0; i < 2; i++) {
            onEdt(new Runnable() {
                public void run() {
                    editor.getView().selectDiagramElements(new DiagramElement[] {shape});
                }
            });
            click("Cut (UML)");
            press(button("Undo"));
        }
        assertArrayEquals(new DiagramElement[] {shape}, editor.getDiagram().getDiagramElements());
        onEdt(new Runnable() {
            public void run() {
                shape.setBounds(5, 5, 100, 60);
                // The history is now the bounds edit (5,5 to 50,50), followed by the cut below.
                // The popup lists the newest step first.
                ChangeRecorder.current().discardAllEdits();
                ChangeRecorder.current().record(shape.createBoundsEdit());
                shape.setBounds(50, 50, 100, 60);
                editor.getView().selectDiagramElements(new DiagramElement[] {shape});
            }
        });
        click("Cut (UML)");
        // find returns the first ToolbarPanel in toolbar order, which the test takes to be Undo's.
        final ToolbarPanel undo = find(toolBar(), ToolbarPanel.class);
        press(ToolbarPanel.getArrowButton(undo));
        assertEquals(2, undo.getPopupMenu().getComponentCount());
        assertEquals("Cut", ((javax.swing.JMenuItem) undo.getPopupMenu().getComponent(0)).getText());
        // Choosing the second item undoes both steps: the shape is back at 5,5 and on the diagram,
        // and nothing is left to undo.
        onEdt(new Runnable() {
            public void run() {
                ((javax.swing.JMenuItem) undo.getPopupMenu().getComponent(1)).doClick();
            }
        });
        assertEquals(new Rectangle(5, 5, 100, 60), shape.getBounds());
        assertArrayEquals(new DiagramElement[] {shape}, editor.getDiagram().getDiagramElements());
        assertFalse(button("Undo").isEnabled());
    }

    @Test
    void undoIsOnAsSoonAsAShapeIsMovedWithTheMouse() throws Exception {
        final DiagramEditor editor = newDiagram();
        editor.getDiagram().createNode("Class").setBounds(10, 10, 100, 60);
        onEdt(new Runnable() {
            public void run() {
                ChangeRecorder.current().discardAllEdits();
                javax.swing.JComponent pane = editor.getView().getDiagramPane();
                // The press at 40,40 falls inside the shape (10..110 x 10..70). Dragging it to
                // 80,60 is enough to turn Undo on.
                DiagramViewTest.press(pane, 40, 40, 0);
                DiagramViewTest.drag(pane, 80, 60);
                DiagramViewTest.release(pane, 80, 60);
            }
        });
        assertTrue(button("Undo").isEnabled());
    }

    @Test
    void layoutLaysOutTheDiagramShownAndItsCornerChoosesAnotherLayout() throws Exception {
        final DiagramEditor editor = newDiagram();
        // Off on an empty diagram.
        assertFalse(button("Layout: Vertical").isEnabled());
        final DiagramElement right = editor.getDiagram().createNode("Class");
        final DiagramElement low = editor.getDiagram().createNode("Class");
        onEdt(new Runnable() {
            public void run() {
                right.setBounds(200, 10, 100, 60);
                low.setBounds(10, 100, 100, 60);
                frame.updateActions();
            }
        });
        click("Layout: Vertical");
        // Vertical layout stacks the shapes at x 10. The shape from 200,10 moves to 10,10, above
        // the one at 10,100, which stays.
        assertEquals(new Rectangle(10, 100, 100, 60), low.getBounds());
        assertEquals(new Rectangle(10, 10, 100, 60), right.getBounds());
        final AbstractButton layout = button("Layout: Vertical");
        onEdt(new Runnable() {
            public void run() {
                // A press 2 px inside the bottom-right corner opens the layout menu instead of
                // running the layout.
                layout.dispatchEvent(new java.awt.event.MouseEvent(layout, java.awt.event.MouseEvent.MOUSE_PRESSED, 0,
                        java.awt.event.InputEvent.BUTTON1_DOWN_MASK, layout.getWidth() - 2, layout.getHeight() - 2, 1,
                        false, java.awt.event.MouseEvent.BUTTON1));
            }
        });
        final javax.swing.JMenuItem horizontal = (javax.swing.JMenuItem) ((LayoutButton) layout).getHandler().getMenuItems()[1];
        assertTrue(horizontal.isShowing());
        onEdt(new Runnable() {
            public void run() {
                horizontal.doClick();
            }
        });
        // Horizontal layout places the second shape at x 140: 10 + 100 width + a gap of 30, on the
        // same row y 10.
        assertEquals(new Rectangle(140, 10, 100, 60), low.getBounds());
        // The button now carries the chosen layout's name.
        assertEquals("Layout: Horizontal", layout.getText());
        assertEquals("Undo Layout", ChangeRecorder.current().getUndoPresentationName());
        // From now on a click runs the layout chosen, not the default.
        onEdt(new Runnable() {
            public void run() {
                low.setBounds(10, 300, 100, 60);
            }
        });
        click("Layout: Horizontal");
        // From 10,300 the shape returns to 140,10, so the click ran the horizontal layout.
        assertEquals(new Rectangle(140, 10, 100, 60), low.getBounds());
    }

    @Test
    void copyAsImageCopiesThePictureOfTheDiagramShown() throws Exception {
        final DiagramEditor editor = newDiagram();
        assertFalse(button("Copy to Clipboard as Image (JPG)").isEnabled());
        onEdt(new Runnable() {
            public void run() {
                editor.getDiagram().createNode("Class").setBounds(10, 10, 100, 60);
                frame.updateActions();
            }
        });
        click("Copy to Clipboard as Image (JPG)");
        java.awt.image.BufferedImage image = (java.awt.image.BufferedImage) Toolkit.getDefaultToolkit()
                .getSystemClipboard().getData(DataFlavor.imageFlavor);
        // The shape spans 10..110 x 10..70, so the picture is at least 110 by 70.
        assertTrue(image.getWidth() >= 110 && image.getHeight() >= 70);
        // The mask drops the alpha byte, so the bottom-right pixel is compared as pure white RGB.
        assertEquals(0xFFFFFF, image.getRGB(image.getWidth() - 1, image.getHeight() - 1) & 0xFFFFFF);
    }

    @Test
    void theWindowMenuListsTheOpenDiagramsAndShowsTheOneChosen() throws Exception {
        final javax.swing.JMenu window = EditMenuTest.menu(frame, "Window");
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                // Selecting and deselecting the menu fires its menu listeners, as opening it
                // would, so its items are rebuilt.
                window.setSelected(true);
                window.setSelected(false);
            }
        });
        // With no diagram open, the first item is off.
        assertFalse(window.getItem(0).isEnabled());
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newDiagram("ClassDiagram");
                frame.getCommands().newDiagram("UseCaseDiagram");
                window.setSelected(true);
                window.setSelected(false);
            }
        });
        // One item per open tab, in tab order, with the tab titles as text.
        assertEquals(Arrays.asList(frame.getDiagramTabs().getTitleAt(0), frame.getDiagramTabs().getTitleAt(1)),
                ApplicationLauncherTest.itemTexts(window));
        onEdt(new Runnable() {
            public void run() {
                window.getItem(0).doClick();
            }
        });
        assertEquals(0, frame.getDiagramTabs().getSelectedIndex());

        // A right click on the tabs shows the same list.
        final javax.swing.JTabbedPane tabs = frame.getDiagramTabs();
        onEdt(new Runnable() {
            public void run() {
                java.awt.Rectangle tab = tabs.getBoundsAt(1);
                // A right-button press 2 px inside the second tab, flagged as a popup trigger.
                tabs.dispatchEvent(new java.awt.event.MouseEvent(tabs, java.awt.event.MouseEvent.MOUSE_PRESSED, 0,
                        java.awt.event.InputEvent.BUTTON3_DOWN_MASK, tab.x + 2, tab.y + 2, 1, true,
                        java.awt.event.MouseEvent.BUTTON3));
                javax.swing.MenuElement[] path = javax.swing.MenuSelectionManager.defaultManager().getSelectedPath();
                // The popup just opened is the first element of the menu selection path.
                javax.swing.JPopupMenu popup = (javax.swing.JPopupMenu) path[0];
                assertEquals(2, popup.getComponentCount());
                ((javax.swing.JMenuItem) popup.getComponent(1)).doClick();
                // Cleared so the popup does not stay open into later tests.
                javax.swing.MenuSelectionManager.defaultManager().clearSelectedPath();
            }
        });
        assertEquals(1, frame.getDiagramTabs().getSelectedIndex());
    }

    @Test
    void theZoomBarStepsTypesAndResetsTheZoomOfTheDiagramShown() throws Exception {
        final DiagramView view = newDiagram().getView();
        final ControlPanel bar = find(frame.getContentPane(), ControlPanel.class);
        final javax.swing.JTextField percent = find(bar, javax.swing.JTextField.class);
        onEdt(new Runnable() {
            public void run() {
                buttonIn(bar, "+").doClick();
                buttonIn(bar, "+").doClick();
                buttonIn(bar, "-").doClick();
            }
        });
        // The steps run 1.0 to 1.1, to 1.2, and back to 1.1.
        assertEquals(1.1, view.getZoom(), 1e-9);
        click("Zoom Out");
        // Zoom Out from 1.1 gives 1.0, shown in the field as "100".
        assertEquals("100", percent.getText());
        onEdt(new Runnable() {
            public void run() {
                percent.setText("250");
                buttonIn(bar, "Apply").doClick();
            }
        });
        // "250" in the field gives a zoom of 2.5.
        assertEquals(2.5, view.getZoom(), 1e-9);
        onEdt(new Runnable() {
            public void run() {
                buttonIn(bar, "Reset").doClick();
                // Reset brings the zoom back to 1.0 before 5000, above the 1000% limit, is typed.
                percent.setText("5000");
            }
        });
        assertEquals(1.0, view.getZoom(), 1e-9);
        // invokeLater keeps the test thread free to wait for the message dialog.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                buttonIn(bar, "Apply").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        assertEquals("Enter a zoom from 10% to 1000%.",
                ((javax.swing.JOptionPane) dialog.getContentPane().getComponent(0)).getMessage());
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
        // The rejected value leaves the zoom at 1.0.
        assertEquals(1.0, view.getZoom(), 1e-9);
        // Polls until the field shows "100" again. null means keep waiting.
        ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return "100".equals(percent.getText()) ? Boolean.TRUE : null;
            }
        });
        // Down opens the presets at the percentage typed, Down again moves to the next, Enter takes it.
        onEdt(new Runnable() {
            public void run() {
                percent.requestFocusInWindow();
                // From 100, the first Down opens the presets at 100, the second moves to 150, and
                // Enter applies 1.5.
                for (int key : new int[] {java.awt.event.KeyEvent.VK_DOWN, java.awt.event.KeyEvent.VK_DOWN,
                    java.awt.event.KeyEvent.VK_ENTER}) {
                    percent.dispatchEvent(new java.awt.event.KeyEvent(percent, java.awt.event.KeyEvent.KEY_PRESSED,
                            0, 0, key, java.awt.event.KeyEvent.CHAR_UNDEFINED));
                }
            }
        });
        assertEquals(1.5, view.getZoom(), 1e-9);
        assertEquals("150", percent.getText());
    }

    @Test
    void savedPasswordsListsTheKeptPasswordsAndForgetsTheRemovedOnes() throws Exception {
        SavedPasswords passwords = Application.getInstance().getSavedPasswords();
        // The same host and user are given twice. The later password replaces the earlier one, so
        // two entries remain, the first holding "newer".
        passwords.add("teamwork.example", "anna", "secret");
        passwords.add("db.example", "ben", "pw");
        passwords.add("teamwork.example", "anna", "newer");
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button("Saved Passwords...").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        assertEquals("Saved Passwords", dialog.getTitle());
        final JList list = find(dialog.getContentPane(), JList.class);
        assertEquals(2, list.getModel().getSize());
        assertEquals("anna @ teamwork.example", list.getModel().getElementAt(0).toString());
        assertEquals("newer", ((SavedPasswords.Entry) list.getModel().getElementAt(0)).getPassword());
        onEdt(new Runnable() {
            public void run() {
                AbstractButton remove = buttonIn(dialog.getContentPane(), "Remove");
                // Remove stays off until an entry is selected.
                assertFalse(remove.isEnabled());
                list.setSelectedIndex(0);
                remove.doClick();
                assertEquals(1, list.getModel().getSize());
                buttonIn(dialog.getContentPane(), "Close").doClick();
            }
        });
        assertFalse(dialog.isShowing());
        SavedPasswords.Entry[] left = passwords.getEntries();
        assertEquals(1, left.length);
        assertEquals("ben @ db.example", left[0].toString());
        // The password store comes from the application instance, so the last entry is removed to
        // leave it empty again.
        passwords.remove(left[0]);
        assertArrayEquals(new SavedPasswords.Entry[0], passwords.getEntries());
    }

    /**
     * A new project with a new class diagram, shown in its tab.
     */
    private static DiagramEditor newDiagram() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
            }
        });
        return frame.getActiveEditor();
    }

    private static void click(final String text) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                button(text).doClick();
            }
        });
        // The toolbar brings its state up to date once the command is done.
        onEdt(new Runnable() {
            public void run() {
            }
        });
    }

    /** A left mouse press on the button, as a user gives it. */
    private static void press(final AbstractButton button) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                button.dispatchEvent(new java.awt.event.MouseEvent(button, java.awt.event.MouseEvent.MOUSE_PRESSED, 0,
                        java.awt.event.InputEvent.BUTTON1_DOWN_MASK, 2, 2, 1, false, java.awt.event.MouseEvent.BUTTON1));
            }
        });
    }

    static JToolBar toolBar() {
        return find(frame.getContentPane(), JToolBar.class);
    }

    /**
     * A missing button fails with its text named, not with a NullPointerException later.
     */
    static AbstractButton button(String text) {
        AbstractButton button = buttonIn(toolBar(), text);
        if (button == null) {
            throw new AssertionError("no button " + text);
        }
        return button;
    }

    /**
     * Depth-first, in component order. Returns the first button with exactly this text, or null.
     * The container itself is never matched.
     */
    static AbstractButton buttonIn(Container container, String text) {
        for (Component c : container.getComponents()) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
                return (AbstractButton) c;
            }
            if (c instanceof Container) {
                AbstractButton found = buttonIn((Container) c, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first, like buttonIn. Returns the first component of the type, or null.
     */
    static <T> T find(Container container, Class<T> type) {
        for (Component c : container.getComponents()) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
