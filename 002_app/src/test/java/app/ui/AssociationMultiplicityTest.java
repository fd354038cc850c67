package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Two classes drawn from an object diagram's palette and an association between them, whose end's
 * multiplicity the user edits from the association's menu.
 */
class AssociationMultiplicityTest {

    /**
     * One frame serves every test; each test opens a new project in it.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    /**
     * A popup press uses button 3 with the popup trigger set and sends no release, so the menu
     * stays open; a plain press is followed by a release at the same point.
     */
    private static void press(final JComponent pane, final int x, final int y, final boolean popup) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                int button = popup ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1;
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, popup ? MouseEvent.META_DOWN_MASK : 0,
                        x, y, 1, popup, button));
                if (!popup) {
                    pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false, button));
                }
            }
        });
    }

    /**
     * Palette tools are matched by tooltip text, and every matching toggle is clicked.
     */
    private static void clickTool(final Container2 palette, final String text) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                for (Component c : palette.getComponents()) {
                    if (c instanceof JToggleButton && text.equals(((JToggleButton) c).getToolTipText())) {
                        ((JToggleButton) c).doClick();
                    }
                }
            }
        });
    }

    /**
     * Searches nested containers depth first and returns the first OK-style match, or null if
     * none.
     */
    private static JButton button(java.awt.Container container, String text) {
        for (Component c : container.getComponents()) {
            if (c instanceof JButton && text.equals(((JButton) c).getText())) {
                return (JButton) c;
            }
            if (c instanceof java.awt.Container) {
                JButton found = button((java.awt.Container) c, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Draws two classes and an association between them on a new object diagram and opens, from the
     * association's menu, the multiplicity dialog of its from end.
     */
    private static MultiplicityDialog multiplicityDialog() throws Exception {
        // Carries the diagram context out of the event-thread block.
        final AtomicReference<DiagramContext2> context = new AtomicReference<DiagramContext2>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ObjectDiagram");
                context.set(((DiagramEditorBase) frame.getActiveEditor()).getContext());
            }
        });
        Container2 palette = context.get().getPalette();
        JComponent pane = context.get().getView().getDiagramPane();
        clickTool(palette, "Class");
        press(pane, 40, 40, false);
        clickTool(palette, "Class");
        press(pane, 340, 40, false);
        // The association's two presses land in the first and second class, so the first class
        // drawn becomes its from end.
        clickTool(palette, "Association");
        press(pane, 60, 60, false);
        press(pane, 360, 60, false);
        Diagram2 diagram = context.get().getModel();
        ModelElement2 order = diagram.getShapes()[0].getModelElement();
        assertEquals("Class", order.getModelType());
        final ActorNode association = (ActorNode) diagram.getConnectors()[0].getModelElement();
        assertSame(order, association.getFromModelElement());

        // A popup press on the association, between the two classes.
        press(pane, 240, 70, true);
        JPopupMenu menu = waitFor(new Callable<JPopupMenu>() {
            public JPopupMenu call() {
                // Waits until a popup menu heads the selected menu path, that is, until the menu
                // is open.
                MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
                return path.length > 0 && path[0] instanceof JPopupMenu ? (JPopupMenu) path[0] : null;
            }
        });
        // The first menu item is the from end's multiplicity.
        final JMenuItem item = (JMenuItem) menu.getComponent(0);
        assertEquals("Multiplicity of " + order.getName() + "...", item.getText());
        // The popup is closed before the click, and invokeLater returns at once so the test thread
        // is free to wait for the dialog the click opens.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                MenuSelectionManager.defaultManager().clearSelectedPath();
                item.doClick();
            }
        });
        return (MultiplicityDialog) showingDialog();
    }

    @Test
    void anAssociationEndsMultiplicityIsEditedFromTheAssociationsMenu() throws Exception {
        final MultiplicityDialog dialog = multiplicityDialog();
        final JButton ok = button(dialog.getContentPane(), "OK");
        onEdt(new Runnable() {
            public void run() {
                // A range whose lower bound exceeds its upper, such as "3..1", leaves OK disabled.
                dialog.multiplicityCombo.setSelectedItem("3..1");
                assertFalse(ok.isEnabled());
                dialog.multiplicityCombo.setSelectedItem("0..*");
                assertTrue(ok.isEnabled());
                ok.doClick();
            }
        });
        assertEquals("0..*", dialog.getEnd().getModelPropertyAsString("multiplicity"));
        // Undo puts the end back to "Unspecified", its value before the edit.
        assertEquals("Undo Edit Multiplicity", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        assertEquals("Unspecified", dialog.getEnd().getModelPropertyAsString("multiplicity"));
    }

    @Test
    void aMultiplicityTypedIntoTheListIsSetByOk() throws Exception {
        final MultiplicityDialog dialog = multiplicityDialog();
        final JButton ok = button(dialog.getContentPane(), "OK");
        onEdt(new Runnable() {
            public void run() {
                // Text typed into the combo's editor is checked as typed, with no item selected:
                // "5..2" disables OK, "2..5" enables it.
                JTextField typed = (JTextField) dialog.multiplicityCombo.getEditor().getEditorComponent();
                typed.setText("5..2");
                assertFalse(ok.isEnabled());
                typed.setText("2..5");
                assertTrue(ok.isEnabled());
                ok.doClick();
            }
        });
        assertEquals("2..5", dialog.getEnd().getModelPropertyAsString("multiplicity"));
    }

    private static java.awt.image.BufferedImage paint(final JComponent pane) throws Exception {
        // The image matches the pane's size, so pixels of the before and after pictures compare
        // one to one.
        final java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(pane.getWidth(), pane.getHeight(),
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        onEdt(new Runnable() {
            public void run() {
                java.awt.Graphics2D g = image.createGraphics();
                pane.paint(g);
                g.dispose();
            }
        });
        return image;
    }

    @Test
    void anAssociationEndsMultiplicityIsShownBesideItsEnd() throws Exception {
        final AtomicReference<DiagramContext2> context = new AtomicReference<DiagramContext2>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ObjectDiagram");
                context.set(((DiagramEditorBase) frame.getActiveEditor()).getContext());
            }
        });
        Container2 palette = context.get().getPalette();
        final JComponent pane = context.get().getView().getDiagramPane();
        clickTool(palette, "Class");
        press(pane, 40, 40, false);
        clickTool(palette, "Class");
        press(pane, 340, 40, false);
        clickTool(palette, "Association");
        press(pane, 60, 60, false);
        press(pane, 360, 60, false);
        ControlFlowEdge connector = context.get().getModel().getConnectors()[0];
        final ActorNode association = (ActorNode) connector.getModelElement();
        java.awt.image.BufferedImage before = paint(pane);
        // Records refresh events, so the test can tell the diagram reacted to the end's change.
        final java.util.List<Object> refreshed = new java.util.ArrayList<Object>();
        context.get().getModel().addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent e) {
                if (Diagram2.REFRESH_KEY.equals(e.getPropertyName())) {
                    refreshed.add(e);
                }
            }
        });
        onEdt(new Runnable() {
            public void run() {
                // The multiplicity is set on the model property directly, not through the dialog.
                association.getFrom().getModelPropertyByName("multiplicity").setValue("0..*");
            }
        });
        assertFalse(refreshed.isEmpty(), "the view follows the association's ends");
        java.awt.image.BufferedImage after = paint(pane);
        java.awt.Point end = context.get().getView().modelToView(connector.getRoute()[0]);
        java.awt.Rectangle changed = null;
        // Builds the bounding box of every pixel that differs between the two paintings.
        for (int x = 0; x < after.getWidth(); x++) {
            for (int y = 0; y < after.getHeight(); y++) {
                if (before.getRGB(x, y) != after.getRGB(x, y)) {
                    changed = changed == null ? new java.awt.Rectangle(x, y, 1, 1) : changed.union(new java.awt.Rectangle(x, y, 1, 1));
                }
            }
        }
        assertTrue(changed != null, "the multiplicity is painted");
        // The changed area must fit in a 60 by 50 box starting 5 pixels above and left of the
        // route's first point, in view coordinates.
        java.awt.Rectangle near = new java.awt.Rectangle(end.x - 5, end.y - 5, 60, 50);
        assertTrue(near.contains(changed), changed + " beside the from end at " + end);
    }

    @Test
    void goToOppositeEndSelectsTheClassAtTheAssociationsOtherEnd() throws Exception {
        final AtomicReference<DiagramContext2> context = new AtomicReference<DiagramContext2>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ObjectDiagram");
                context.set(((DiagramEditorBase) frame.getActiveEditor()).getContext());
            }
        });
        Container2 palette = context.get().getPalette();
        final JComponent pane = context.get().getView().getDiagramPane();
        clickTool(palette, "Class");
        press(pane, 40, 40, false);
        clickTool(palette, "Class");
        press(pane, 340, 40, false);
        clickTool(palette, "Association");
        press(pane, 60, 60, false);
        press(pane, 360, 60, false);
        final Diagram2 diagram = context.get().getModel();
        final ActorNode association = (ActorNode) diagram.getConnectors()[0].getModelElement();
        press(pane, 240, 70, true);
        JPopupMenu menu = waitFor(new Callable<JPopupMenu>() {
            public JPopupMenu call() {
                MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
                return path.length > 0 && path[0] instanceof JPopupMenu ? (JPopupMenu) path[0] : null;
            }
        });
        // The third menu item is Go to Opposite End, named after the from end's class.
        final JMenuItem item = (JMenuItem) menu.getComponent(2);
        assertEquals("Go to Opposite End of " + association.getFromModelElement().getName(), item.getText());
        onEdt(new Runnable() {
            public void run() {
                MenuSelectionManager.defaultManager().clearSelectedPath();
                item.doClick();
            }
        });
        // The selection is read after onEdt returns, so the click has already run.
        DiagramElement[] selected = ((DiagramPanelBase) pane).getSelection();
        assertEquals(1, selected.length);
        assertSame(association.getToModelElement(), selected[0].getModelElement());
    }
}
