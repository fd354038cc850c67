package app.ui;

import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

/**
 * The grouped column header demo: its header draws "Name" over two columns and "Language" over
 * three, "Others" nested in it over the last two.
 */
class GroupableHeaderDemoTest {

    @Test
    void theHeaderGroupsTheColumnsAsTheDemoSetsThemUp() throws Exception {
        final List<String> groups = new ArrayList<String>();
        final int[] height = new int[2];
        onEdt(new Runnable() {
            public void run() {
                GroupableHeaderDemo demo = new GroupableHeaderDemo();
                demo.setVisible(true);
                JTable table = (JTable) ((JScrollPane) demo.getContentPane().getComponent(0)).getViewport().getView();
                ColumnHeader header = (ColumnHeader) table.getTableHeader();
                // A column in no group gives null, not an empty enumeration.
                assertNull(header.getColumnGroups(table.getColumnModel().getColumn(0)));
                // Column 5 is the last column. Its groups come outermost first: Language, then
                // Others.
                for (Enumeration e = header.getColumnGroups(table.getColumnModel().getColumn(5)); e.hasMoreElements();) {
                    groups.add(String.valueOf(((ColumnGroup) e.nextElement()).getHeaderValue()));
                }
                // The header is as high as a column label under its two group labels.
                height[0] = header.getPreferredSize().height;
                height[1] = new JTable(1, 1).getTableHeader().getPreferredSize().height;
                demo.dispose();
            }
        });
        assertEquals(java.util.Arrays.asList("Language", "Others"), groups);
        // Strictly more than two plain header rows, since three rows are stacked.
        assertTrue(height[0] > 2 * height[1]);
    }
}
