package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

/**
 * Form Wizard... on a user interface diagram's menu (a right click where no shape lies): the
 * fields added in the wizard are laid out from the click as a label and a control each, grouped,
 * as one undo step.
 */
class FormWizardTest {

    @Test
    void finishLaysOutALabelAndAControlForEachField() throws Exception {
        final ProjectFrame frame = startFrame();
        final Diagram2[] diagram = new Diagram2[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                // File > New Diagram > User Interface is off in this edition (ProductFeatures); the
                // test starts behind it, with the command the menu item runs.
                frame.getCommands().newDiagram("UserInterfaceDiagram");
                diagram[0] = frame.getActiveEditor().getDiagram();
                DiagramPanelBase pane = (DiagramPanelBase) frame.getActiveEditor().getView().getDiagramPane();
                // Cleared first, so the first element of the selected path after the press is the
                // popup this click opened.
                MenuSelectionManager.defaultManager().clearSelectedPath();
                // A right press at (40, 50), where no shape lies, opens the diagram's menu; the
                // wizard lays its fields out from this point, hence label x 40 below.
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK,
                        40, 50, 1, true, MouseEvent.BUTTON3));
                final JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
                // The wizard is modal, so it is opened later; clicking it in this task would block
                // the invokeAndWait.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        TreePanelTest.find(menu, AbstractButton.class, "Form Wizard...").doClick();
                    }
                });
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                TreePanelTest.find(dialog.getContentPane(), AbstractButton.class, "Add").doClick();
                JTable table = FormWizardDialog.getTable((FormWizardDialog) dialog);
                ((JTextComponent) table.getEditorComponent()).setText("Email");
                TreePanelTest.find(dialog.getContentPane(), AbstractButton.class, "Finish").doClick();
            }
        });
        DiagramElement[] shapes = diagram[0].getShapes();
        assertEquals(2, shapes.length);
        LabelElement label = (LabelElement) shapes[0];
        TextInputElement input = (TextInputElement) shapes[1].getModelElement();
        assertEquals("Email:", label.getName());
        assertEquals("Email", input.getName());
        // The element id is the field name in lower case: "Email" gives "email".
        assertEquals("email", input.getModelPropertyAsString("elementId"));
        assertEquals(input.getId(), label.getLabeledElementId());
        assertEquals(40, label.getX());
        // The control is placed to the right of its label, clear of it.
        assertTrue(shapes[1].getX() > label.getX() + label.getWidth());
        assertArrayEquals(ShapeGroup.pathOf(label), ShapeGroup.pathOf(shapes[1]));
        // Label and control share one group, and the group sits directly on the diagram.
        assertEquals(1, ShapeGroup.pathOf(label).length);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // A single undo has to remove both shapes, so the wizard's changes are one undo
                // step.
                ChangeRecorder.current().undo();
            }
        });
        assertEquals(0, diagram[0].getShapes().length);
    }
}
