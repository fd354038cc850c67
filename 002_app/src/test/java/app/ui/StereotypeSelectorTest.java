/*
 * Sets up a project on the event thread with one live stereotype, one deleted but registered
 * again, and a class whose stereotypes property feeds a StereotypeSelector. The selector is opened
 * with invokeLater, the test thread waits for its dialog, and a second event-thread task reads the
 * list, disposes the dialog and closes the project.
 */
package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The selector of a stereotypes row (StereotypeSelector, the Properties pane's "..."): it lists
 * the project's stereotypes by name.
 */
class StereotypeSelectorTest {

    /** A deleted stereotype the repository still holds is not offered. */
    @Test
    void aDeletedStereotypeIsNotListed() throws Exception {
        final ProjectFrame frame = startFrame();
        final AtomicReference<ModelElement2> entity = new AtomicReference<ModelElement2>();
        final AtomicReference<StereotypeSelector> selector = new AtomicReference<StereotypeSelector>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                entity.set(repository.createElement("Stereotype"));
                entity.get().setName("entity");
                ModelElement2 control = repository.createElement("Stereotype");
                control.setName("control");
                // Deleting and then registering again leaves the deleted "control" held by the
                // repository, which is the case the selector must skip.
                control.delete(null);
                repository.registerElement(control);
                ModelElement2 order = repository.createElement("Class");
                order.setName("Order");
                selector.set(new StereotypeSelector(null, "Class",
                        (StereotypesProperty) order.getModelPropertyByName("stereotypes")));
            }
        });
        // Posted without waiting, so the test thread stays free to find the dialog the call shows.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                selector.get().select(frame, null);
            }
        });
        final JDialog dialog = ApplicationLauncherTest.showingDialog();
        onEdt(new Runnable() {
            public void run() {
                JList list = ToolbarActionTest.find(dialog.getContentPane(), JList.class);
                // Exactly one entry, and it is the "entity" element itself rather than its name.
                assertEquals(1, list.getModel().getSize());
                assertSame(entity.get(), list.getModel().getElementAt(0));
                dialog.dispose();
                frame.getCommands().closeProject();
            }
        });
    }
}
