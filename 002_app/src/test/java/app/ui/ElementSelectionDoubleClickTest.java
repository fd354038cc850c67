package app.ui;

import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A double click on an element of an element selection dialog chooses it, as OK does.
 */
class ElementSelectionDoubleClickTest {

    /**
     * Depth-first search for the first JList in the container's tree; returns null when there is
     * none.
     */
    private static JList list(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof JList) {
                return (JList) c;
            }
            if (c instanceof Container && list((Container) c) != null) {
                return list((Container) c);
            }
        }
        return null;
    }

    @Test
    void aDoubleClickOnAnElementEndsTheDialogWithIt() throws Exception {
        ModelRepository2 repository = new Project2().getModelRepository();
        repository.createElement("Stereotype").setName("entity");
        final ElementSelectionDialog dialog = new ElementSelectionDialog(null, "Stereotypes", repository, "Stereotype",
                Collections.emptyList());
        final AtomicReference<List<ModelElement2>> chosen = new AtomicReference<List<ModelElement2>>();
        // showDialog returns only once the dialog has closed, so it runs as a later event and not
        // on the test thread; endEdit follows its return.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                chosen.set(dialog.showDialog("Stereotypes"));
                dialog.endEdit();
            }
        });
        // Waits until the dialog is on screen before clicking; the callable gives null while
        // waiting.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return dialog.isShowing() ? Boolean.TRUE : null;
            }
        });
        onEdt(new Runnable() {
            public void run() {
                JList list = list(dialog.getContentPane());
                assertFalse(ElementSelectionDialog.getOkButton(dialog) == null);
                Rectangle row = list.getCellBounds(0, 0);
                // The row is selected first; the click count of 2 in the event is what makes it a
                // double click.
                list.setSelectedIndex(0);
                // The event goes straight to the list, at a point inside the first row.
                list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, row.x + 5, row.y + 5, 2, false,
                        MouseEvent.BUTTON1));
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return chosen.get() != null ? Boolean.TRUE : null;
            }
        });
        // Only the double-clicked element is chosen, and the dialog has closed on its own.
        assertEquals(1, chosen.get().size());
        assertEquals("entity", chosen.get().get(0).getName());
        assertTrue(!dialog.isShowing());
    }
}
