package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.intellij.openapi.actionSystem.AnActionEvent;

/**
 * Tools > Customize Use Case Ranks...: off in this edition (ProductFeatures.useCaseRanks); behind
 * that check it lists the project's use case ranks, adds a typed one and removes a selected one.
 */
class CustomizeUseCaseRanksTest {

    @Test
    void ranksStayOffInThisEditionAndBehindTheCheckAreAddedAndRemoved() throws Exception {
        final ProjectFrame frame = startFrame();
        final AbstractButton[] item = new AbstractButton[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                JMenu tools = EditMenuTest.menu(frame, "Tools");
                // Tools is selected first, as a user opening it would, before its popup menu is
                // searched for the item.
                tools.setSelected(true);
                item[0] = TreePanelTest.find(tools.getPopupMenu(), AbstractButton.class, "Customize Use Case Ranks...");
            }
        });
        assertFalse(item[0].isEnabled(), "the edition has no use case ranks");

        // The action is performed directly to get past the disabled item and reach the dialog
        // behind the check. It uses invokeLater because the dialog would hold the caller.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new CustomizeUseCaseRanksAction().performAction(new AnActionEvent());
            }
        });
        final JDialog dialog = showingDialog();
        // This is the project newProject made; the dialog works on its repository.
        final ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
        onEdt(new Runnable() {
            public void run() {
                TreePanelTest.find(dialog, JTextField.class, null).setText("High");
                TreePanelTest.find(dialog, AbstractButton.class, "Add").doClick();
            }
        });
        // Add writes the rank into the repository at once, not on Close.
        Iterator ranks = repository.iteratorFor("UseCaseRank");
        assertEquals("High", ((ModelElement2) ranks.next()).getName());
        onEdt(new Runnable() {
            public void run() {
                TreePanelTest.find(dialog, JList.class, null).setSelectedIndex(0);
                TreePanelTest.find(dialog, AbstractButton.class, "Remove").doClick();
                // The list empties as soon as Remove is clicked.
                assertEquals(0, TreePanelTest.find(dialog, JList.class, null).getModel().getSize());
                TreePanelTest.find(dialog, AbstractButton.class, "Close").doClick();
            }
        });
        // The removal has reached the repository as well.
        assertFalse(repository.iteratorFor("UseCaseRank").hasNext());
    }
}
