package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A click on the +/- button of a sub-process on an open business process diagram
 * (ExpandButtonMouseListener on ExpandableShapeController's button): an embedded sub-process that
 * expands in its diagram expands there; another offers New / Existing Business Process Diagram /
 * Expand in the Same Diagram, and New makes its sub-diagram.
 */
class ExpandButtonMouseListenerTest {

    /**
     * Returns the first child of the node's component that is a GuardedExpandButton, or null when
     * there is none. The assertNotNull in the test turns that null into a plain failure rather
     * than a NullPointerException inside click.
     */
    private static ExpandButton buttonOf(DiagramPanelBase pane, ActivityNode node) {
        for (Component c : pane.getComponent(node).getComponents()) {
            if (c instanceof GuardedExpandButton) {
                return (ExpandButton) c;
            }
        }
        return null;
    }

    /**
     * Sends only a release of button 1, as one click at (2, 2) inside the button, straight to the
     * button. No press precedes it, so the test relies on the button reacting to the release
     * alone.
     */
    private static void click(ExpandButton button) {
        button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_RELEASED, 0, InputEvent.BUTTON1_DOWN_MASK, 2, 2, 1,
                false, MouseEvent.BUTTON1));
    }

    /**
     * Builds a sub-process node at (x, 20), 120 by 80. With that width, the callers' x of 20 and
     * 200 keep the two nodes apart, at 20..140 and 200..320.
     */
    private static ActivityNode subProcess(Diagram2 diagram, int x, String name, int expandMode) {
        ModelRepository2 repository = diagram.getModelRepository();
        SubProcessModel model = (SubProcessModel) repository.createElement("BPSubProcess");
        model.setName(name);
        // The activity type is an embedded sub-process, which the class comment names as the kind
        // that can expand in its own diagram.
        model.setModelPropertyAsCompositeMetaModelElement(BusinessActivity.ACTIVITY_TYPE_KEY,
                repository.createElement("BPEmbeddedSubProcess", false));
        // The callers pass 1 for the sub-process that expands in place and 0 for the one that
        // offers the menu.
        model.setModelPropertyAsInt(BusinessActivity.EXPAND_MODE_KEY, expandMode);
        ActivityNode node = (ActivityNode) diagram.createNode(SubProcessShape.ELEMENT_TYPE);
        node.setModelElement(model);
        node.setBounds(x, 20, 120, 80);
        return node;
    }

    @Test
    void aClickExpandsAnEmbeddedSubProcessInPlaceOrOffersItsSubDiagrams() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram(ProcessInfo.DIAGRAM_TYPE);
                DiagramEditor editor = frame.getActiveEditor();
                Diagram2 diagram = editor.getDiagram();
                DiagramPanelBase pane = (DiagramPanelBase) editor.getView().getDiagramPane();

                // Expand mode 1 expands on the click itself, with no menu shown first.
                ActivityNode inPlace = subProcess(diagram, 20, "Check order", 1);
                click(buttonOf(pane, inPlace));
                assertTrue(inPlace.isExpanded());

                // another process diagram is there to offer, so the menu shows
                diagram.getModelRepository().createDiagram(ProcessInfo.DIAGRAM_TYPE);
                ActivityNode other = subProcess(diagram, 200, "Ship order", 0);
                ExpandButton button = buttonOf(pane, other);
                assertNotNull(button);
                click(button);
                // The click's popup is the first element of the selected path. Without a popup the
                // path is empty, and the index fails.
                MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
                JPopupMenu menu = (JPopupMenu) path[0];
                // The three items are New, Existing and Expand in the Same Diagram, in that order.
                assertEquals(3, menu.getComponentCount());
                JMenuItem newDiagram = (JMenuItem) menu.getComponent(0);
                // The text is compared with its translation, so the check holds in any locale.
                assertEquals(Localizer.getInstance().translate("New Business Process Diagram"), newDiagram.getText());
                // The popup is closed before its item is clicked, so no menu is left open after
                // the test.
                MenuSelectionManager.defaultManager().clearSelectedPath();
                newDiagram.doClick();
                // The new sub-diagram takes the sub-process's name and the business process
                // diagram type.
                Diagram2[] subDiagrams = other.getModelElement().toSubDiagramArray();
                assertEquals(1, subDiagrams.length);
                assertEquals("Ship order", subDiagrams[0].getName());
                assertEquals(ProcessInfo.DIAGRAM_TYPE, subDiagrams[0].getDiagramType());
            }
        });
    }

    @Test
    void existingOffersTheOtherProcessDiagramsOfTheProject() throws Exception {
        final ProjectFrame frame = startFrame();
        // The array carries the menu item out of the runnable to the test thread.
        final JMenuItem[] existing = new JMenuItem[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram(ProcessInfo.DIAGRAM_TYPE);
                DiagramEditor editor = frame.getActiveEditor();
                Diagram2 diagram = editor.getDiagram();
                // "Shipping" is the only other process diagram, so it is the single choice
                // expected. The diagram the sub-process sits on is not offered.
                diagram.getModelRepository().createDiagram(ProcessInfo.DIAGRAM_TYPE).setName("Shipping");
                click(buttonOf((DiagramPanelBase) editor.getView().getDiagramPane(), subProcess(diagram, 20, "Ship order", 0)));
                JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
                existing[0] = (JMenuItem) menu.getComponent(1);
                MenuSelectionManager.defaultManager().clearSelectedPath();
            }
        });
        // The click is queued, not awaited. It opens a modal dialog, and waiting for the click
        // would block this thread until the dialog closed, so showingDialog would never be
        // reached.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                existing[0].doClick();
            }
        });
        final JDialog dialog = showingDialog();
        onEdt(new Runnable() {
            public void run() {
                JComboBox offered = ToolbarActionTest.find(dialog.getContentPane(), JComboBox.class);
                assertEquals(1, offered.getItemCount());
                assertEquals("Shipping", offered.getItemAt(0));
                // Disposed here, so the dialog does not outlive the test.
                dialog.dispose();
            }
        });
    }
}
