package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.TreePanelTest.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The model explorer's Find... dialog: Clear empties the search and keeps the element picked. */
class FindElementClearTest {

    @BeforeAll
    static void start() throws Exception {
        // Shares TreePanelTest's frame rather than starting one of its own.
        TreePanelTest.start();
    }

    @Test
    void clearShowsAllElementsAgainAndKeepsTheOnePicked() throws Exception {
        TreePanelTest.newProject();
        // Find... opens a modal dialog, so it is clicked later and showingDialog waits for it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                find(TreePanelTest.frame.getTreePanel(), AbstractButton.class, "Find...").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ListComboPanel chooser = find(dialog, ListComboPanel.class, null);
                JList list = ListComboPanel.getList(chooser);
                int all = list.getModel().getSize();
                // The assertion below relies on exactly one element of the project newProject
                // makes matching "inv".
                chooser.getTextField().setText("inv");
                assertEquals(1, list.getModel().getSize());
                list.setSelectedIndex(0);
                Object picked = chooser.getSelectedItem();
                find(dialog, AbstractButton.class, "Clear").doClick();
                assertEquals("", chooser.getTextField().getText());
                assertEquals(all, list.getModel().getSize());
                // With only one element, Clear would prove nothing about showing all elements
                // again.
                assertTrue(all > 1);
                assertEquals(picked, chooser.getSelectedItem());
                assertEquals(picked, list.getSelectedValue());
                // Cancel closes the modal dialog so the click queued above can return.
                find(dialog, AbstractButton.class, "Cancel").doClick();
            }
        });
    }
}
