package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Code Detail › final on an operation's popup menu in the model tree: the ActionScript final flag. */
class CodeDetailMenuTest {

    /**
     * One frame is started once and shared by every test of the class.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    /** The "final" item of the operation's Code Detail menu, as the model tree shows it. */
    private static JMenuItem finalItem(final ModelElement2 operation) throws Exception {
        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The tree is refreshed first so that it holds the operation created since; the
                // menu is built fresh each time, so its item reads the current flag.
                frame.refreshModelTree();
                TreeNodeItem node = (TreeNodeItem) frame.getTreePanel().pathOf(operation).getLastPathComponent();
                JPopupMenu menu = new TreePopupMenu(frame.getTreePanel(), node);
                // Code Detail is the menu's second item, and "final" is its first.
                JMenu codeDetail = (JMenu) menu.getComponent(1);
                assertEquals("Code Detail", codeDetail.getText());
                item[0] = codeDetail.getItem(0);
            }
        });
        return item[0];
    }

    @Test
    void finalSetsAndClearsTheOperationsActionScriptFlag() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        final OperationRef ship = (OperationRef) AppContext.getInstance().getProject().getModelRepository()
                .createElement("Model").createChild("Class", "Order").createChild("Operation", "ship");
        // A new operation has no code detail until the item is clicked.
        assertNull(ship.getCodeDetail());

        final JMenuItem item = finalItem(ship);
        assertEquals("final", item.getText());
        assertFalse(item.isSelected());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                item.doClick();
            }
        });
        // The first click creates an ActionScript code detail and sets its final flag.
        assertEquals("ActionScriptOperationCodeDetail", ship.getCodeDetail().getModelType());
        assertTrue(ship.getCodeDetail().isFinal());

        // A newly built menu shows the item checked, since the flag is now set.
        final JMenuItem again = finalItem(ship);
        assertTrue(again.isSelected());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                again.doClick();
            }
        });
        // The second click clears the flag on the same code detail.
        assertFalse(ship.getCodeDetail().isFinal());
    }
}
