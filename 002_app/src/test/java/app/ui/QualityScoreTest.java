package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Quality Score... on a model element's popup menu in the model tree: the element scored, the
 * score and each problem with its suggestion shown, the score kept on the element; Tools › Model
 * Quality..., off while no project is open.
 */
class QualityScoreTest {

    /**
     * The score is taken from the tree popup's item and checked both in the dialog and on the
     * element afterwards.
     */
    @Test
    void qualityScoreScoresTheElementAndShowsTheReasons() throws Exception {
        final ProjectFrame frame = startFrame();
        // A one-element array lets the anonymous Runnable hand the created element out to the
        // later checks.
        final ModelElement2[] task = new ModelElement2[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                task[0] = repository.createElement("Model").createChild("BPTask", "Check order");
                task[0].setModelPropertyAsString("elementId", "T1");
                frame.refreshModelTree();
                TreeNodeItem node = (TreeNodeItem) frame.getTreePanel().pathOf(task[0]).getLastPathComponent();
                final JPopupMenu menu = new TreePopupMenu(frame.getTreePanel(), node);
                // The click is queued with invokeLater so this invokeAndWait block returns before
                // the dialog opens; showingDialog then picks the dialog up from the test thread.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        for (Component c : menu.getComponents()) {
                            if (c instanceof JMenuItem && "Quality Score...".equals(((JMenuItem) c).getText())) {
                                ((JMenuItem) c).doClick();
                            }
                        }
                    }
                });
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                QualityScorePanel panel = find(dialog.getContentPane(), QualityScorePanel.class);
                // One missing documentation brings the score from 100 to 70, with that problem as
                // the only row.
                assertEquals("70 / 100", find(panel, JLabel.class, "70 / 100").getText());
                assertEquals(1, panel.reasonTable.getRowCount());
                assertEquals("The element has no documentation.", panel.reasonTable.getValueAt(0, 0));
                assertEquals("Describe the element in its documentation.", panel.reasonTable.getValueAt(0, 1));
                dialog.dispose();
            }
        });
        // The score stays on the element as its qualityScore property after the dialog is gone.
        assertEquals(70, task[0].getModelPropertyAsInt("qualityScore"));

    }

    /** Tools › Model Quality... is off while no project is open, as the menu's other project items are. */
    @Test
    void modelQualityIsOffWithNoProjectOpen() throws Exception {
        final ProjectFrame frame = startFrame();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().closeProject();
                JMenu tools = EditMenuTest.menu(frame, "Tools");
                // Selecting the menu fires menuSelected as opening it would; the popup is hidden
                // again at once.
                tools.setSelected(true);
                tools.getPopupMenu().setVisible(false);
                AbstractButton item = TreePanelTest.find(tools.getPopupMenu(), AbstractButton.class, "Model Quality...");
                assertFalse(item.isEnabled());
                // On with a project open, as the test below clicks it.
                frame.getCommands().newProject();
                // Deselecting first makes the next setSelected(true) a change, so the menu events
                // fire again.
                tools.setSelected(false);
                tools.setSelected(true);
                tools.getPopupMenu().setVisible(false);
                assertTrue(item.isEnabled());
            }
        });
    }

    @Test
    void markQualityUnknownScoresTheSelectedElementsAgainAndListsThoseBelow100() throws Exception {
        final ProjectFrame frame = startFrame();
        final ModelElement2[] tasks = new ModelElement2[2];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                tasks[0] = repository.createElement("BPTask");
                tasks[0].setName("Ship");
                tasks[0].setModelPropertyAsString("elementId", "T2");
                tasks[0].setModelPropertyAsString("documentation", "Sends the goods.");
                tasks[1] = repository.createElement("BPTask");
                tasks[1].setName("Bill");
                // Scored once before (an unscored element's score is unknown already).
                new QualityScorer(AppContext.getInstance().getProject()).score(tasks[0]);
                new QualityScorer(AppContext.getInstance().getProject()).score(tasks[1]);
                TreePanelTest.find(EditMenuTest.menu(frame, "Tools").getPopupMenu(), javax.swing.AbstractButton.class,
                        "Model Quality...").doClick();
            }
        });
        final ModelElementTablePanel[] panel = new ModelElementTablePanel[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The Model Quality dialog is found among the showing windows by its content pane.
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getContentPane() instanceof ModelElementTablePanel) {
                        panel[0] = (ModelElementTablePanel) ((JDialog) w).getContentPane();
                    }
                }
                try {
                    markBoth(panel[0], tasks);
                } finally {
                    javax.swing.SwingUtilities.getWindowAncestor(panel[0]).dispose();
                }
            }
        });
    }

    /**
     * Selects both elements, marks them through the popup menu, and checks that they leave the
     * table, are scored again and are listed only while below 100.
     */
    private static void markBoth(ModelElementTablePanel panel, ModelElement2[] tasks) {
        javax.swing.JTable table = ModelElementTablePanel.getResultTable(panel);
        java.util.List<ModelElement2> shown = java.util.Arrays.asList(panel.getElements());
        // An interval from a row to itself adds that one row to the selection.
        table.addRowSelectionInterval(shown.indexOf(tasks[0]), shown.indexOf(tasks[0]));
        table.addRowSelectionInterval(shown.indexOf(tasks[1]), shown.indexOf(tasks[1]));
        // The popup is shown on the table, as a right-click would, before its item is clicked.
        panel.getPopupMenu().show(table, 5, 5);
        find(panel.getPopupMenu(), JMenuItem.class, "Mark Quality Unknown").doClick();
        panel.getPopupMenu().setVisible(false);
        java.util.List<ModelElement2> left = java.util.Arrays.asList(panel.getElements());
        // On failure the message shows the elements still listed.
        assertEquals(false, left.contains(tasks[0]) || left.contains(tasks[1]), left.toString());
        assertEquals(shown.size() - 2, table.getRowCount());
        // The filter preview counts the rows that remain in the table.
        assertEquals(table.getRowCount() + " elements", find(panel, FilterOptionsPanel.class).preview.getText());
        // Ship has documentation and an id and comes back at 100; Bill has neither and comes back
        // at 40.
        assertEquals(100, tasks[0].getModelPropertyAsInt("qualityScore"));
        assertEquals(40, tasks[1].getModelPropertyAsInt("qualityScore"));
        SimpleRow[] listed = ModelElementTablePanel.getSimpleRows(panel);
        // Only Bill is below 100, so it is the only one listed.
        assertEquals(1, listed.length);
        assertEquals("Bill (40 / 100)", listed[0].toString());

        // A score of -2 takes the element off the list.
        tasks[1].setModelPropertyAsInt("qualityScore", -2);
        // With nothing left to list, getSimpleRows returns null rather than an empty array.
        assertEquals(null, ModelElementTablePanel.getSimpleRows(panel));
    }

    private static <T extends Component> T find(Container container, Class<T> type) {
        return find(container, type, null);
    }

    /**
     * Depth-first search for the first component of the type. A non-null text matches only a
     * JLabel's or a JMenuItem's text; the result is null when nothing matches.
     */
    private static <T extends Component> T find(Container container, Class<T> type, String text) {
        for (Component c : container.getComponents()) {
            if (type.isInstance(c) && (text == null
                    || (c instanceof JLabel && text.equals(((JLabel) c).getText()))
                    || (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
