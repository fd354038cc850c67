package app.ui;

import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextArea;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

/**
 * A business rule's text beside the tree of its parts: with Synchronize selection on, a part
 * chosen in the tree selects its words (TreeSelectionSync); with it off, the text keeps its
 * selection.
 */
class BusinessRuleSelectionTest {

    @Test
    void aPartChosenInTheTreeSelectsItsWordsWhileSynchronizeSelectionIsOn() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                DefaultMutableTreeNode rule = new DefaultMutableTreeNode("rule");
                // A range is text, start and length. "When " is 5 characters, so "the customer"
                // spans 5 to 17; "an order" starts at 25 and has 8 characters.
                SelectionRange customer = new SelectionRange("the customer", 5, 12);
                SelectionRange order = new SelectionRange("an order", 25, 8);
                rule.add(customer);
                rule.add(order);
                BusinessRuleSelectionPanel panel = new BusinessRuleSelectionPanel(new DefaultTreeModel(rule));
                JTextArea text = panel.getTextArea();
                text.setText("When the customer places an order, check stock.");
                BusinessRuleSelectionPanel.getSyncCheckBox(panel).setSelected(true);
                panel.getTree().setSelectionPath(new TreePath(customer.getPath()));
                assertEquals("the customer", text.getSelectedText());

                // With synchronizing off, choosing the other part leaves "the customer" selected
                // in the text.
                BusinessRuleSelectionPanel.getSyncCheckBox(panel).setSelected(false);
                panel.getTree().setSelectionPath(new TreePath(order.getPath()));
                assertEquals("the customer", text.getSelectedText());
            }
        });
    }

    /** A task's records: with Synchronize selection on, kind 1 selects the part (its words stay), kind 2 is listed. */
    @Test
    void aTasksRecordsSelectThePartAndListTheValueWhileSynchronizeSelectionIsOn() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                DefaultMutableTreeNode rule = new DefaultMutableTreeNode("rule");
                SelectionRange customer = new SelectionRange("the customer", 5, 12);
                rule.add(customer);
                BusinessRuleSelectionPanel panel = new BusinessRuleSelectionPanel(new DefaultTreeModel(rule));
                panel.getTextArea().setText("When the customer places an order, check stock.");
                TaskListener tasks = panel.getTaskListener();
                // With synchronizing off, a kind 2 record adds nothing to the list.
                BusinessRuleSelectionPanel.getSyncCheckBox(panel).setSelected(false);
                tasks.onEvent(new TaskEvent(this, new TaskRecord((byte) 2, "stock")));
                assertEquals(0, BusinessRuleSelectionPanel.getListView(panel).getModel().getSize());

                BusinessRuleSelectionPanel.getSyncCheckBox(panel).setSelected(true);
                // A kind 1 record selects its part in the tree. Unlike choosing in the tree, it
                // leaves the text with no selection.
                tasks.onEvent(new TaskEvent(this, new TaskRecord((byte) 1, customer)));
                // A kind 2 record's value becomes the list's first entry.
                tasks.onEvent(new TaskEvent(this, new TaskRecord((byte) 2, "stock")));
                assertEquals(customer, panel.getTree().getSelectionPath().getLastPathComponent());
                assertEquals(null, panel.getTextArea().getSelectedText());
                assertEquals("stock", BusinessRuleSelectionPanel.getListView(panel).getModel().getElementAt(0));
            }
        });
    }
}
