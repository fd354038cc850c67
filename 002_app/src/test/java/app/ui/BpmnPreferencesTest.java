package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static app.ui.TreePanelTest.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tools > Options > Business Process (BpmnPreferencesPanel): the choices made there are kept in
 * the options file and used by new business process diagrams (the show ID option, the sub-process
 * form); the sample ID shows the prefix and digits; digits out of range are not taken.
 */
class BpmnPreferencesTest {

    /**
     * Static, so that the options file can be set before any test runs and lasts for the whole
     * class.
     */
    @TempDir
    static File folder;

    @BeforeAll
    static void start() {
        // Points the settings at a file in the temp folder, so the options written by this test go
        // there.
        System.setProperty(Settings.FILE_PROPERTY, new File(folder, "options.properties").getPath());
    }

    @AfterAll
    static void stop() {
        // Process preferences are application-wide. They are put back to not shown, sub-process
        // content 1, digits -1 and no prefix for the tests that follow.
        System.clearProperty(Settings.FILE_PROPERTY);
        ProcessPreferences preferences = AppContext.getInstance().getProcessPreferences();
        preferences.setShowIdOption((byte) ProcessInfo.NOT_SHOW);
        preferences.setExpandedSubProcessContent((byte) 1);
        preferences.setIdDigits(-1);
        preferences.setIdPrefix("");
    }

    @Test
    void businessProcessOptionsAreKeptAndUsedByNewDiagrams() throws Exception {
        final ProjectFrame frame = startFrame();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                find(EditMenuTest.menu(frame, "Tools").getPopupMenu(), AbstractButton.class, "Options").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // OptionContainer is the tabbed pane holding the option pages.
                JTabbedPane pages = find(dialog, OptionContainer.class, null);
                pages.setSelectedIndex(pages.indexOfTab("Business Process"));
                // This choice is kept as bpmn.expandedSubProcessContent "0". A new diagram then
                // has the Form Separate Diagram Sub-Process item disabled.
                find(dialog, AbstractButton.class, "Separate Diagram").doClick();
                JTable positions = find(dialog, JTable.class, null);
                // The table for the ID position is disabled while IDs are not shown.
                assertFalse(positions.isEnabled());
                // AS_LABEL is used as an index here, so the order of this combo's items must
                // follow ProcessInfo's numbering.
                combo(dialog, "Not Show").setSelectedIndex(ProcessInfo.AS_LABEL);
                // the position of the IDs is asked for while they are shown as a label
                assertTrue(positions.isEnabled());
                combo(dialog, "{project_name}").setSelectedItem("P-");
                JComboBox digits = combo(dialog, BpmnPreferencesPanel.getNotFixedText());
                // 99 digits is out of range and not taken, so the combo stays on its not-fixed
                // entry.
                digits.setSelectedItem("99");
                assertEquals(BpmnPreferencesPanel.getNotFixedText(), digits.getSelectedItem());
                digits.setSelectedItem("4");
                // With prefix P- and 4 digits, the sample id is P-0001.
                assertEquals("P-0001", find(dialog, FontPreview.class, null).getSample());
                find(dialog, AbstractButton.class, "OK").doClick();
            }
        });
        // OK closes the dialog. The settings are read only after it is gone.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return dialog.isShowing() ? null : Boolean.TRUE;
            }
        });
        Settings settings = Settings.getInstance();
        assertEquals("2", settings.get("bpmn.showIdOption"));
        assertEquals("0", settings.get("bpmn.expandedSubProcessContent"));
        assertEquals("4", settings.get("bpmn.idDigits"));
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("BusinessProcessDiagram");
                ProcessInfo process = (ProcessInfo) frame.getActiveEditor().getDiagram();
                // A new diagram takes its show ID option from the preferences.
                assertEquals(ProcessInfo.AS_LABEL, process.getShowIdOption());
                DiagramPopupMenu menu = new DiagramPopupMenu(process);
                assertFalse(TreePanelTest.item(menu, "Form Separate Diagram Sub-Process").isEnabled());
            }
        });
    }

    /** The combo box of the page whose first item is the text. */
    private static JComboBox combo(Container container, String first) {
        for (Component c : container.getComponents()) {
            if (c instanceof JComboBox && ((JComboBox) c).getItemCount() > 0
                    && first.equals(((JComboBox) c).getItemAt(0))) {
                return (JComboBox) c;
            }
            if (c instanceof Container) {
                JComboBox found = combo((Container) c, first);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no combo box anywhere in the tree starts with that item.
        return null;
    }
}
