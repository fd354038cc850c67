package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.intellij.openapi.actionSystem.AnActionEvent;

/**
 * Generate Database on the main window's tool bar: off in this edition (ProductFeatures.ormEnabled);
 * behind that check it runs the open project's ORM generator, which the edition stops at its
 * Hibernate check, and the user is told that Generate Database is not available.
 */
class GenerateDatabaseActionTest {

    @Test
    void generateDatabaseStaysOffAndBehindTheCheckTheGeneratorStopsAtTheEdition() throws Exception {
        final ProjectFrame frame = startFrame();
        final GenerateDatabaseAction[] action = new GenerateDatabaseAction[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                for (ToolbarAction each : frame.getToolbarActions()) {
                    if (each instanceof GenerateDatabaseAction) {
                        action[0] = (GenerateDatabaseAction) each;
                    }
                }
                // Enabled states are refreshed before they are read.
                frame.updateActions();
            }
        });
        assertFalse(action[0].getAction().isEnabled(), "the edition has no ORM");

        // performAction shows a modal message, so it is posted rather than run inside onEdt.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Called directly although the action is disabled, to reach the code behind the
                // edition check.
                action[0].performAction(new AnActionEvent());
            }
        });
        final JDialog dialog = showingDialog();
        JOptionPane pane = TreePanelTest.find(dialog, JOptionPane.class, null);
        assertEquals("Generate Database is not available.", pane.getMessage());
        onEdt(new Runnable() {
            public void run() {
                // OK closes the message so the dialog does not outlive the test.
                TreePanelTest.find(dialog, AbstractButton.class, "OK").doClick();
            }
        });
    }
}
