package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

/**
 * The text of a business rule beside the tree of its parts. With "Synchronize selection" on, a
 * part chosen in the tree selects its words in the text; the setting is shared through the
 * application's settings. A popup (set by the owner, such as the choice of terms) shows below the
 * text while it has the focus, where the settings let it show by itself.
 */
public class BusinessRuleSelectionPanel extends JPanel {

    /**
     * Six rows by forty columns set its preferred size.
     */
    private final JTextArea textArea = new JTextArea(6, 40);

    private final PartTree treeView;

    /** The values a task reports (TreeSelectionDispatcher, kind 2), below the tree. */
    private final PartList listView = new PartList();

    /** What the tasks that report on the rule's parts tell (getTaskListener). */
    private final TreeSelectionDispatcher taskListener = new TreeSelectionDispatcher(this);

    private final JCheckBox syncCheckBox;

    private Popup popup;

    private boolean suppressed;

    private boolean updating;

    public BusinessRuleSelectionPanel(TreeModel parts) {
        super(new BorderLayout());
        treeView = new PartTree(parts);
        // A part chosen in the tree is mirrored into the text through this listener.
        treeView.addTreeSelectionListener(new TreeSelectionSync(this));
        UserSettings settings = AppContext.getInstance().getSettings();
        // The box starts from the shared setting, so every panel opens in the same state.
        syncCheckBox = new JCheckBox(Localizer.getInstance().getText("Synchronize selection"), settings.isSyncEnabled());
        syncCheckBox.addActionListener(new SyncToggleListener(this));
        // Registered on the shared settings, which keep a reference to this panel for as long as
        // they hold the listener.
        settings.addPropertyChangeListener(new BusinessRuleSelectionListener(this));
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        // The focus listener shows and hides the popup as the text gains and loses the focus.
        textArea.addFocusListener(new VisibilityFocusListener(this));
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(textArea),
                new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(treeView), new JScrollPane(listView)));
        // The text side takes 60% of any extra width, and the tree and list share the rest.
        split.setResizeWeight(0.6);
        add(split, BorderLayout.CENTER);
        add(syncCheckBox, BorderLayout.SOUTH);
    }

    public JTextArea getTextArea() {
        return textArea;
    }

    public JTree getTree() {
        return treeView;
    }

    /**
     * Sets the popup that shows below the text while it has the focus, made with the content
     * given; null removes it.
     */
    public void setPopupContent(Component content) {
        // The old window is disposed before the new one is made, so no old popup window is left
        // over.
        if (popup != null) {
            popup.dispose();
            popup = null;
        }
        if (content != null) {
            // The owner is the panel's window. Called before the panel is in a window, the owner
            // is null.
            popup = new Popup(SwingUtilities.getWindowAncestor(this), content);
        }
    }

    /** Keeps the popup from showing by itself (while the owner fills the text, for example). */
    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    /** Marks a change the panel makes itself, which the selection listeners pass over. */
    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    /** Gives the text the focus once the events now queued are done. */
    public void requestTextFocus() {
        // Deferred, so that events already queued cannot move the focus after this request.
        SwingUtilities.invokeLater(new FocusRequestTask(this));
    }

    static JCheckBox getSyncCheckBox(BusinessRuleSelectionPanel panel) {
        return panel.syncCheckBox;
    }

    static Component getFocusTarget(BusinessRuleSelectionPanel panel) {
        return panel.textArea;
    }

    static JTextArea getTextArea(BusinessRuleSelectionPanel panel) {
        return panel.textArea;
    }

    static PartTree getTreeView(BusinessRuleSelectionPanel panel) {
        return panel.treeView;
    }

    static PartList getListView(BusinessRuleSelectionPanel panel) {
        return panel.listView;
    }

    /**
     * Sets the same flag as setUpdating, for code of this package that holds only the panel.
     */
    static void setUpdating(BusinessRuleSelectionPanel panel, boolean updating) {
        panel.updating = updating;
    }

    /**
     * The listener a task that works on the rule's parts reports to: with Synchronize selection
     * on, a part it reports (kind 1) is selected in the tree and a value (kind 2) added to the
     * list below it.
     */
    public TaskListener getTaskListener() {
        return taskListener;
    }

    static Popup getPopup(BusinessRuleSelectionPanel panel) {
        // isShowing guards getLocationOnScreen, which throws when the text is not on screen.
        if (panel.popup != null && panel.textArea.isShowing()) {
            Point below = panel.textArea.getLocationOnScreen();
            // Every fetch moves the popup to just below the text, so it follows the panel when it
            // moves or resizes.
            panel.popup.setLocation(below.x, below.y + panel.textArea.getHeight());
        }
        return panel.popup;
    }

    static boolean isSuppressed(BusinessRuleSelectionPanel panel) {
        return panel.suppressed;
    }

    static boolean isUpdating(BusinessRuleSelectionPanel panel) {
        return panel.updating;
    }

    /** The popup window of the panel. */
    static final class Popup extends JWindow {

        Popup(Window owner, Component content) {
            super(owner);
            getContentPane().add(content);
            pack();
        }

        /** Whether the component is inside the popup. */
        boolean contains(Component component) {
            // A null component is never inside the popup.
            return component != null && SwingUtilities.isDescendingFrom(component, this);
        }
    }
}
