package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Edit IDs on a use case shape's popup menu: the id dialog over the use cases and actors of the
 * shape's diagram, a row per use case with its id; OK applies the ids (an id typed in is the use
 * case's id) and keeps the dialog's bounds for the next time.
 */
class EditIdsMenuTest {

    @Test
    void editIdsOpensTheIdDialogOfTheShapesDiagram() throws Exception {
        final ProjectFrame frame = startFrame();
        final JMenuItem[] item = new JMenuItem[1];
        final ModelElement2[] useCase = new ModelElement2[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("UseCaseDiagram");
                DiagramEditor editor = frame.getActiveEditor();
                Diagram2 diagram = editor.getDiagram();
                DiagramElement shape = diagram.createNode("UseCase");
                useCase[0] = AppContext.getInstance().getProject().getModelRepository().createElement("UseCase");
                // The id is set before the shape shows the element, so the dialog's row starts
                // with it.
                useCase[0].setModelPropertyAsString("useCaseID", "UC01");
                shape.setModelElement(useCase[0]);
                shape.setBounds(40, 80, 120, 60);
                DiagramPanelBase pane = (DiagramPanelBase) editor.getView().getDiagramPane();
                ModelPopupMenu menu = ModelPopupMenu.forShape(pane, shape);
                // The item is looked up by its text; if several match, the last one wins.
                for (Component c : menu.getComponents()) {
                    if (c instanceof JMenuItem && "Edit IDs".equals(((JMenuItem) c).getText())) {
                        item[0] = (JMenuItem) c;
                    }
                }
            }
        });
        assertNotNull(item[0]);
        // Cleared saved bounds, so the check after OK proves that OK stored them.
        AppContext.getInstance().getWindowSettings().setUniqueIdDialogBounds(null);
        // invokeLater, because the click opens the dialog; the test thread waits for it with
        // showingDialog.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                item[0].doClick();
            }
        });
        final JDialog dialog = showingDialog();
        assertEquals("Edit IDs", dialog.getTitle());
        // The id panel may be added after the dialog shows, so keep looking until it is found.
        final UniqueIdDialog ids = waitFor(new java.util.concurrent.Callable<UniqueIdDialog>() {
            public UniqueIdDialog call() {
                return find(dialog.getContentPane());
            }
        });
        onEdt(new Runnable() {
            public void run() {
                assertFalse(ids.fillButton.isEnabled());
                // One row for the single use case; column 1 holds its id.
                assertEquals(1, ids.idTableModel.getRowCount());
                assertEquals("UC01", ids.idTableModel.getValueAt(0, 1));
                // A typed id replaces the element's id only when OK is clicked.
                ids.idTableModel.setValueAt("UC05", 0, 1);
                ToolbarActionTest.buttonIn(dialog.getContentPane(), "OK").doClick();
            }
        });
        // Returning null while the dialog still shows makes waitFor keep polling until it has
        // closed.
        waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return dialog.isShowing() ? null : Boolean.TRUE;
            }
        });
        assertNotNull(AppContext.getInstance().getWindowSettings().getUniqueIdDialogBounds());
        assertEquals("UC05", useCase[0].getModelPropertyAsString("useCaseID"));
    }

    /**
     * Depth-first search returning the first UniqueIdDialog found, or null if there is none.
     */
    private static UniqueIdDialog find(java.awt.Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof UniqueIdDialog) {
                return (UniqueIdDialog) c;
            }
            if (c instanceof java.awt.Container) {
                UniqueIdDialog found = find((java.awt.Container) c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
