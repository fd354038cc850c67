package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A realization's specification has a .NET page: ticking "virtual" and closing makes the
 * realization's own .NET code detail (not a top-level model) with the flag, as one undo step.
 */
class DotNetVirtualMethodPageTest {

    /**
     * Runs the code on the event dispatch thread and waits for it to finish.
     */
    private static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    @Test
    void virtualIsSetOnTheRealizationsCodeDetailWhenTheSpecificationCloses() throws Exception {
        final ProjectFrame frame = startFrame();
        final ModelElement2[] realization = new ModelElement2[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                ModelBinding binding = (ModelBinding) repository.createElement("Realization");
                binding.setFromModelElement(repository.createElement("Class"));
                binding.setToModelElement(repository.createElement("Class"));
                realization[0] = binding;
            }
        });
        // Opened with invokeLater, so the test thread stays free to wait for the dialog with
        // showingDialog.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ElementEditor.edit(realization[0]);
            }
        });
        final JDialog dialog = showingDialog();
        final JTabbedPane tabs = ToolbarActionTest.find(dialog.getContentPane(), JTabbedPane.class);
        // The .NET page is the second tab.
        assertEquals(".NET", tabs.getTitleAt(1));
        // The check box found on that page is the virtual flag.
        final JCheckBox virtual = ToolbarActionTest.find((java.awt.Container) tabs.getComponentAt(1), JCheckBox.class);
        assertFalse(virtual.isSelected());
        onEdt(new Runnable() {
            public void run() {
                // Ticking and closing in one run on the event dispatch thread leaves the page no
                // chance to be read in between.
                virtual.setSelected(true);
                ToolbarActionTest.buttonIn(dialog.getContentPane(), "Close").doClick();
            }
        });
        // the dialog takes the page's change once it has closed
        ModelElement2 detail = ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<ModelElement2>() {
            public ModelElement2 call() {
                return realization[0].getModelPropertyAsCompositeMetaModelElement("dotnetCodeDetail");
            }
        });
        // The detail is the realization's own DotNetRealizationCodeDetail.
        assertEquals("DotNetRealizationCodeDetail", detail.getModelType());
        assertTrue(((VirtualPropertyElement) detail).isVirtual());
        // With no parent, it is not a top-level model.
        assertNull(detail.getParent());

        onEdt(new Runnable() {
            public void run() {
                // Creating the detail with its flag was one step, so a single undo removes it.
                ChangeRecorder.current().undo();
            }
        });
        assertNull(realization[0].getModelPropertyAsCompositeMetaModelElement("dotnetCodeDetail"));

        // closed with the window's close button, the dialog takes the page's change too
        SwingUtilities.invokeLater(new Runnable() {
            // The second round checks the window's close button instead of the Close button.
            public void run() {
                ElementEditor.edit(realization[0]);
            }
        });
        final JDialog again = showingDialog();
        final JCheckBox virtualAgain = ToolbarActionTest.find(
                (java.awt.Container) ToolbarActionTest.find(again.getContentPane(), JTabbedPane.class).getComponentAt(1),
                JCheckBox.class);
        onEdt(new Runnable() {
            public void run() {
                virtualAgain.setSelected(true);
                // WINDOW_CLOSING is what the title bar's close button sends.
                again.dispatchEvent(new java.awt.event.WindowEvent(again, java.awt.event.WindowEvent.WINDOW_CLOSING));
            }
        });
        assertTrue(((VirtualPropertyElement) ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<ModelElement2>() {
            public ModelElement2 call() {
                return realization[0].getModelPropertyAsCompositeMetaModelElement("dotnetCodeDetail");
            }
        })).isVirtual());
    }
}
