package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Add Sub-diagrams... on a model element's popup menu in the model tree: the picker offers the
 * project's diagrams; the one ticked becomes the element's sub-diagram on OK, one undo step.
 */
class SubDiagramPickerTest {

    @Test
    void theDiagramTickedBecomesASubDiagramOfTheElement() throws Exception {
        final ProjectFrame frame = startFrame();
        final ModelElement2[] element = new ModelElement2[1];
        // Two diagrams are made so the test can show that only the ticked one is added.
        final Diagram2[] diagrams = new Diagram2[2];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                element[0] = repository.createElement("Package");
                element[0].setName("Sales");
                diagrams[0] = repository.createDiagram("ClassDiagram");
                diagrams[0].setName("Orders");
                diagrams[1] = repository.createDiagram("ClassDiagram");
                diagrams[1].setName("Customers");
                frame.refreshModelTree();
                TreeNodeItem node = (TreeNodeItem) frame.getTreePanel().pathOf(element[0]).getLastPathComponent();
                final JPopupMenu menu = new TreePopupMenu(frame.getTreePanel(), node);
                // The picker dialog is modal, so the click is queued and not run inside
                // invokeAndWait.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        TreePanelTest.find(menu, AbstractButton.class, "Add Sub-diagrams...").doClick();
                    }
                });
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                DiagramTree tree = findNavigator(dialog).getDiagramTree();
                // Selecting the row does not tick it; the mouse events below do the ticking.
                tree.setSelectionPath(tree.pathOf(diagrams[0]));
                // a click on the check box of the diagram's row, as the user ticks it
                java.awt.Rectangle row = tree.getPathBounds(tree.pathOf(diagrams[0]));
                // Press, release and click are sent in that order, as a real click produces them;
                // x + 5 aims at the check box at the row's left edge, halfway down the row.
                for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
                    tree.dispatchEvent(new MouseEvent(tree, id, 0, 0, row.x + 5, row.y + row.height / 2, 1, false,
                            MouseEvent.BUTTON1));
                }
                TreePanelTest.find(dialog.getContentPane(), AbstractButton.class, "OK").doClick();
            }
        });
        // Only the ticked diagram is added; "Customers" is not.
        assertArrayEquals(new Diagram2[] {diagrams[0]}, element[0].toSubDiagramArray());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // One undo takes out the whole addition.
                ChangeRecorder.current().undo();
            }
        });
        assertEquals(0, element[0].subDiagramCount());
    }

    @Test
    void withNoneTickedTheDiagramSelectedInTheModelHierarchyIsAdded() throws Exception {
        final ProjectFrame frame = startFrame();
        final ModelElement2[] element = new ModelElement2[1];
        final Diagram2[] diagram = new Diagram2[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                element[0] = repository.createElement("Package");
                element[0].setName("Billing");
                repository.createDiagram("ClassDiagram").setName("Accounts");
                diagram[0] = repository.createDiagram("UseCaseDiagram");
                diagram[0].setName("Invoices");
                // addSubDiagrams opens the modal picker, so the call is queued.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        frame.addSubDiagrams(element[0]);
                    }
                });
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                AbstractDiagramNavigator navigator = findNavigator(dialog);
                // View 1 is the one whose hierarchy tree is used next; here nothing is ticked,
                // only selected.
                AbstractDiagramNavigator.getViewSelector(navigator).setSelectedIndex(1);
                HierarchyTree tree = navigator.getHierarchyTree();
                tree.setSelectionPath(tree.pathOf(diagram[0]));
                TreePanelTest.find(dialog.getContentPane(), AbstractButton.class, "OK").doClick();
                // The view chosen is put back to 0 in the preferences so later tests start in the
                // diagram tree view.
                AppContext.getInstance().getPreferences().setDiagramNavigatorViewIndex(0);
            }
        });
        assertArrayEquals(new Diagram2[] {diagram[0]}, element[0].toSubDiagramArray());
    }

    /**
     * Searches depth first and returns the first navigator found, or null if there is none.
     */
    private static AbstractDiagramNavigator findNavigator(java.awt.Container container) {
        for (java.awt.Component c : container.getComponents()) {
            if (c instanceof AbstractDiagramNavigator) {
                return (AbstractDiagramNavigator) c;
            }
            if (c instanceof java.awt.Container) {
                AbstractDiagramNavigator found = findNavigator((java.awt.Container) c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
