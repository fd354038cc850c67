package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A user interface table's shape menu offers Apply Sample Data (SampleDataBuilder,
 * ApplySampleDataAction): four columns with four cells each, their widths, four rows shown without
 * header and grid, as one undo step.
 */
class ApplySampleDataTest {

    @Test
    void applySampleDataFillsTheTableAsOneUndoStep() throws Exception {
        final ProjectFrame frame = startFrame();
        // Results are gathered on the event thread and checked on the test thread after
        // invokeAndWait returns, so a failed check is not thrown inside the Runnable.
        final Object[] seen = new Object[9];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("UserInterfaceDiagram");
                Diagram2 diagram = frame.getActiveEditor().getDiagram();
                DiagramPanelBase pane = (DiagramPanelBase) frame.getActiveEditor().getView().getDiagramPane();
                UITableModel shape = (UITableModel) diagram.createNode(UITableModel.ELEMENT_TYPE);
                DataTableModel table = (DataTableModel) diagram.getModelRepository().createElement(DataTableModel.MODEL_TYPE);
                shape.setModelElement(table);

                // The item is found by its text in the menu built for this shape.
                TreePanelTest.find(ModelPopupMenu.forShape(pane, shape), AbstractButton.class, "Apply Sample Data").doClick();
                TableColumn[] columns = table.getColumns();
                String[] names = new String[columns.length];
                int[] widths = new int[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    names[i] = columns[i].getName();
                    widths[i] = columns[i].getWidth();
                }
                seen[0] = names;
                seen[1] = widths;
                seen[2] = columns[0].getCells().getTexts();
                seen[3] = columns[3].getCells().getTexts();
                // Four rows, matching the four cells of each column.
                seen[4] = Integer.valueOf(shape.getRowCount());
                // True if either header or grid shows; after applying, neither should.
                seen[5] = Boolean.valueOf(shape.isShowHeader() || shape.isShowGrid());
                // The whole apply is one undo step named after the action.
                seen[6] = ChangeRecorder.current().getUndoPresentationName();
                // One undo removes all four columns and shows header and grid again.
                ChangeRecorder.current().undo();
                seen[7] = Integer.valueOf(table.getColumns().length);
                seen[8] = Boolean.valueOf(shape.isShowHeader() && shape.isShowGrid());
            }
        });
        assertArrayEquals(new String[] {"Name", "Data modified", "Type", "Size"}, (String[]) seen[0]);
        assertArrayEquals(new int[] {80, 100, 80, 200}, (int[]) seen[1]);
        assertArrayEquals(new String[] {"File 1", "File 2", "File 3", "..."}, (String[]) seen[2]);
        // The last column, Size, gets four empty cells.
        assertArrayEquals(new String[] {"", "", "", ""}, (String[]) seen[3]);
        assertEquals(Integer.valueOf(4), seen[4]);
        assertFalse(((Boolean) seen[5]).booleanValue());
        assertEquals("Undo Apply Sample Data", seen[6]);
        assertEquals(Integer.valueOf(0), seen[7]);
        assertTrue(((Boolean) seen[8]).booleanValue());
    }
}
