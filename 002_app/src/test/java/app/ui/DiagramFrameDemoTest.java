package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The toolbar demo frame (DiagramFrame, started by its own main): the combo button shows the item
 * chosen, and the split button performs its current action, the first of its menu.
 */
class DiagramFrameDemoTest {

    @Test
    void theComboButtonShowsItsChoiceAndTheSplitButtonPerformsItsAction() throws Exception {
        // The arrays carry the frame and button out of the Runnables, since captured locals must
        // be effectively final.
        final DiagramFrame[] frame = new DiagramFrame[1];
        final ToolBarSplitButton[] split = new ToolBarSplitButton[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame[0] = new DiagramFrame();
                frame[0].setTitle("Toolbar demo");
                // The combo is found by its initial text and then shows whichever item is
                // selected.
                ToolBarComboButton combo = TreePanelTest.find(frame[0].getContentPane(), ToolBarComboButton.class,
                        "Use Case Diagram");
                combo.setSelectedItem("Class Diagram");
                assertEquals("Class Diagram", combo.getText());
                split[0] = TreePanelTest.find(frame[0].getContentPane(), ToolBarSplitButton.class, "Demo Action");
                assertEquals(2, split[0].getActions().length);
                // The click is queued rather than made here because its action opens a modal
                // dialog. Made here, it would block this invokeAndWait, and the test thread, until
                // the dialog closed.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        split[0].doClick();
                    }
                });
            }
        });
        // The dialog is looked for from the test thread, after the outer invokeAndWait has
        // returned.
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                assertSame(frame[0], dialog.getOwner());
                assertEquals("Toolbar demo", dialog.getTitle());
                assertEquals("Demo Action", TreePanelTest.find(dialog.getContentPane(), JOptionPane.class, null).getMessage());
                // OK closes the modal dialog, which lets the queued click finish before the frame
                // is disposed.
                TreePanelTest.find(dialog.getContentPane(), AbstractButton.class, "OK").doClick();
                frame[0].dispose();
            }
        });
    }
}
