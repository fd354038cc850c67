package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.TreePanelTest.find;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The model tree's Types... dialog lists the project's element types by their labels, in
 * alphabetical order ignoring case (LabelComparator).
 */
class TypesShownOrderTest {

    @Test
    void theTypesAreListedByTheirLabelsIgnoringCase() throws Exception {
        final ProjectFrame frame = startFrame();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                // One element of each type is made so that both types are in the project.
                repository.createElement("DBTable").setName("Orders");
                repository.createElement("DataType").setName("Money");
                frame.getTreePanel().refreshTree();
            }
        });
        // The click is queued and not waited on, so this thread can go on to wait for the dialog
        // it opens.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                find(frame.getTreePanel(), AbstractButton.class, "Types...").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        final List<Object> labels = new ArrayList<Object>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JTable table = find(dialog, JTable.class, null);
                for (int row = 0; row < table.getRowCount(); row++) {
                    // Column 1 holds the labels whose order is checked.
                    labels.add(table.getValueAt(row, 1));
                }
                find(dialog, AbstractButton.class, "Cancel").doClick();
            }
        });
        // "DB Table" sorts after "Data Type" once case is ignored ('B' comes before 'a' otherwise)
        assertTrue(labels.indexOf("Data Type") >= 0 && labels.indexOf("Data Type") < labels.indexOf("DB Table"), labels.toString());
    }
}
