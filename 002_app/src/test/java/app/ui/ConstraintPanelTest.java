package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Window;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A class's specification has a Constraints page: Add... asks for a new constraint's name and
 * specification; closing the specification applies it to the class, which owns it; one undo step.
 */
class ConstraintPanelTest {

    /**
     * invokeAndWait returns only after the runnable has finished on the event thread, so the test
     * thread sees its changes. An exception thrown inside it comes back wrapped in
     * InvocationTargetException.
     */
    private static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    @Test
    void aConstraintAddedInAClassSpecificationIsAppliedWhenItCloses() throws Exception {
        final ProjectFrame frame = startFrame();
        final ModelElement2[] order = new ModelElement2[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                order[0] = frame.getCurrentProject().getModelRepository().createElement("Class");
                order[0].setName("Order");
            }
        });
        // The editor opens with invokeLater so the test thread stays free to find its dialog. If
        // the editor shows modally, invokeAndWait would not return until it closed.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ElementEditor.edit(order[0]);
            }
        });
        final JDialog dialog = showingDialog();
        // Tab 1 is expected to be the Constraints page. The panel is searched inside that tab
        // only.
        final JTabbedPane tabs = ToolbarActionTest.find(dialog.getContentPane(), JTabbedPane.class);
        assertEquals("Constraints", tabs.getTitleAt(1));
        final ConstraintPanel panel = ToolbarActionTest.find((java.awt.Container) tabs.getComponentAt(1), ConstraintPanel.class);
        // Add... opens another dialog, so it is also clicked without waiting.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ToolbarActionTest.buttonIn(panel, "Add...").doClick();
            }
        });
        // Polled until it shows. It is picked by title because the class specification dialog is
        // showing too.
        final JDialog constraint = waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && "Constraint Specification".equals(((JDialog) w).getTitle())) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
        onEdt(new Runnable() {
            public void run() {
                ToolbarActionTest.find(constraint.getContentPane(), JTextField.class).setText("positive");
                ToolbarActionTest.find(constraint.getContentPane(), JTextArea.class).setText("total >= 0");
                ToolbarActionTest.buttonIn(constraint.getContentPane(), "OK").doClick();
            }
        });
        // The list shows the name and then the specification in braces. The class gets the
        // constraint only on Close.
        onEdt(new Runnable() {
            public void run() {
                assertEquals(1, panel.constraintList.getModel().getSize());
                assertEquals("positive {total >= 0}", panel.constraintList.getModel().getElementAt(0).toString());
                ToolbarActionTest.buttonIn(dialog.getContentPane(), "Close").doClick();
            }
        });
        // The constraint is applied when the dialog closes, so this polls until the class holds
        // exactly one.
        ModelElement2 applied = waitFor(new Callable<ModelElement2>() {
            public ModelElement2 call() {
                ModelElement2[] constraints = ConstraintPanel.appliedConstraints(order[0]);
                return constraints.length == 1 ? constraints[0] : null;
            }
        });
        assertEquals("total >= 0", ((ConstraintModel) applied).getSpecification());
        assertSame(order[0], applied.getParent());
        // One undo takes the constraint off again, so adding and applying it is a single undo
        // step.
        onEdt(new Runnable() {
            public void run() {
                ChangeRecorder.current().undo();
            }
        });
        assertEquals(0, ConstraintPanel.appliedConstraints(order[0]).length);
    }
}
