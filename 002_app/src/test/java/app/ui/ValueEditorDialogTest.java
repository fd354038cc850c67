package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Properties pane › an attribute's Initial value: its "..." opens the Edit Value dialog
 * (ValueEditorDialog) with the value; OK gives the edited value to the attribute as one undo step,
 * Cancel leaves it.
 */
class ValueEditorDialogTest {

    @Test
    void theEditValueDialogEditsAnInitialValue() throws Exception {
        final ProjectFrame frame = startFrame();
        final PropertiesPane pane = frame.getPropertiesPane();
        final AtomicReference<ModelElement2> attribute = new AtomicReference<ModelElement2>();
        final AtomicReference<AbstractButton> choose = new AtomicReference<AbstractButton>();
        // The model and the table are touched only on the event thread.
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelElement2 order = frame.getCurrentProject().getModelRepository().createElement("Class");
                ModelElement2 qty = order.createChild("Attribute");
                qty.setName("qty");
                qty.setModelPropertyAsString("initialValue", "1");
                attribute.set(qty);
                pane.showElement(qty);
                JTable table = pane.getTable();
                // If no row holds initialValue, row stays -1 and editCellAt returns false, so the
                // assert fails.
                int row = -1;
                for (int i = 0; i < table.getRowCount(); i++) {
                    if (pane.getProperty(i) != null && "initialValue".equals(pane.getProperty(i).getPropertyName())) {
                        row = i;
                    }
                }
                // Column 1 holds the values. The editor component, and its "..." button, exists
                // only while the cell is being edited.
                assertTrue(table.editCellAt(row, 1));
                choose.set(TreePanelTest.find((java.awt.Container) table.getEditorComponent(), AbstractButton.class, "..."));
            }
        });
        // OK must give the attribute the new value as a single step named after the property.
        edit(choose.get(), "12", "OK");
        assertEquals("12", attribute.get().getModelPropertyAsString("initialValue"));
        assertEquals("Undo Initial Value", ChangeRecorder.current().getUndoPresentationName());
        // The button is looked up again from the editor of a new cell edit.
        onEdt(new Runnable() {
            public void run() {
                JTable table = pane.getTable();
                for (int i = 0; i < table.getRowCount(); i++) {
                    if (pane.getProperty(i) != null && "initialValue".equals(pane.getProperty(i).getPropertyName())) {
                        table.editCellAt(i, 1);
                    }
                }
                choose.set(TreePanelTest.find((java.awt.Container) table.getEditorComponent(), AbstractButton.class, "..."));
            }
        });
        // Cancel must leave the value OK gave.
        edit(choose.get(), "99", "Cancel");
        assertEquals("12", attribute.get().getModelPropertyAsString("initialValue"));
    }

    /** Opens the dialog with the button, types the text over its value and presses the button named. */
    private static void edit(final AbstractButton choose, final String text, final String button) throws Exception {
        // The click is queued rather than waited on: if the dialog shows modally, the click does
        // not return until the dialog closes.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                choose.doClick();
            }
        });
        final JDialog dialog = showingDialog();
        onEdt(new Runnable() {
            public void run() {
                JTextArea editor = TreePanelTest.find(dialog.getContentPane(), JTextArea.class, null);
                editor.setText(text);
                TreePanelTest.find(dialog.getContentPane(), AbstractButton.class, button).doClick();
            }
        });
        // Waits until the dialog is gone, so the caller's asserts see the outcome. The callable
        // answers null while the dialog still shows.
        ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return dialog.isShowing() ? null : Boolean.TRUE;
            }
        });
    }
}
