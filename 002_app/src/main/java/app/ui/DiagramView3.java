package app.ui;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A view that lists model elements (ModelCellRenderer shows each by its nickname and type icon)
 * beside a tree, with a button that activates the element chosen. Its listeners hand it their
 * events: a plain click or the button activates (ClickActivator, ActivateListener), a click on its
 * action component runs its click action (ViewClickListener), a command its action
 * (ActionHandler), a change of the tree's selection updates it (TreeSelectionHandler), and Refresh
 * and Reset show it again or put it back (RefreshListener, ResetListener).
 */
public abstract class DiagramView3 extends JPanel {

    /**
     * The serial form is kept at version 1, so forms written before a compatible change can still
     * be read.
     */
    private static final long serialVersionUID = 1L;

    /** The button that activates the element chosen; activation waits while it is off. */
    public final JButton button = new JButton();

    /** The component whose click runs the click action while it is on. */
    public JComponent actionComponent = button;

    /** Activates the element chosen. */
    public abstract void activate();

    /** Shows the elements as they are now. */
    public abstract void refresh();

    /** Puts the view back to what it showed first. */
    public abstract void reset();

    /** Runs the view's command. */
    public abstract void handleAction();

    /** Runs the action of a click on the action component. */
    public abstract void handleClickAction();

    /** Follows a change of the tree's selection. */
    public abstract void treeSelectionChanged();
}
