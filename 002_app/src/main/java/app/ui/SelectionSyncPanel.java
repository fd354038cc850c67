package app.ui;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;

/**
 * A tree with a "Synchronize selection" toggle below it. The toggle turns on by itself the first
 * time the user selects in the tree; a change the user makes to the toggle is kept in the
 * application's settings, a change the panel makes itself (while updating) is not.
 */
public class SelectionSyncPanel extends JPanel {

    /** The parts of the panel the listeners reach. */
    static final class Parts {

        final JTree tree;

        final JCheckBox selectionToggle;

        Parts(JTree tree, JCheckBox selectionToggle) {
            this.tree = tree;
            this.selectionToggle = selectionToggle;
        }
    }

    /**
     * It holds the tree and toggle that the listeners reach.
     */
    final Parts dialog;

    /**
     * Set while the panel changes the toggle itself, so that change does not reach the settings.
     */
    boolean updating;

    public SelectionSyncPanel(TreeModel model) {
        super(new BorderLayout());
        final JCheckBox toggle = new JCheckBox(Localizer.getInstance().getText("Synchronize selection"));
        dialog = new Parts(new JTree(model), toggle);
        // A listener on the selection model, so selections made by code reach TreeSelectionSync2
        // as well.
        dialog.tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionSync2(this));
        toggle.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Only a change made while not updating is kept in the settings.
                if (!updating) {
                    AppContext.getInstance().getSettings().setSyncEnabled(toggle.isSelected());
                }
            }
        });
        add(new JScrollPane(dialog.tree), BorderLayout.CENTER);
        add(toggle, BorderLayout.SOUTH);
    }

    public JTree getTree() {
        return dialog.tree;
    }

    public JCheckBox getSelectionToggle() {
        return dialog.selectionToggle;
    }
}
