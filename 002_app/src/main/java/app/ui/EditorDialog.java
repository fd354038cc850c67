package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The content of an editing dialog (UniqueIdDialog): the subclass's content panel, its extra panel
 * beside it and its buttons at the left under it, and OK, Cancel, Apply and Reset at the right. The
 * arguments are given to the subclass (setArguments) before its panels are made, in the
 * constructor. OK closes the dialog that shows it (DialogParent), Cancel closes it unchanged;
 * Apply and Reset are the subclass's to do.
 */
public abstract class EditorDialog extends JPanel {

    private static final long serialVersionUID = 1L;

    /** OK, Cancel, Apply and Reset. */
    public static final int DEFAULT_STYLE = 0;

    private final Component parent;
    private final int style;
    private String title;

    protected EditorDialog(Component parent, String title, int style, Object[] arguments) {
        super(new BorderLayout());
        this.parent = parent;
        this.title = title;
        this.style = style;
        // Called from this constructor, before a subclass's field initializers run. Those run
        // afterwards and overwrite what setArguments stored in fields that have initializers.
        setArguments(arguments);
        build();
    }

    protected void setArguments(Object[] args) {
    }

    public abstract Component createContentPanel();

    /** A panel beside the content; none by default. */
    public Component getExtraPanel() {
        return null;
    }

    /** Buttons of the subclass at the left under the content; none by default. */
    protected Component createButtonPanel() {
        return null;
    }

    public int getStyle() {
        return style;
    }

    public Component getParentComponent() {
        return parent;
    }

    /**
     * Asks the subclass for its panels each time, so refreshDialog picks up its state as it is
     * now.
     */
    private void build() {
        add(createContentPanel(), BorderLayout.CENTER);
        Component extra = getExtraPanel();
        if (extra != null) {
            add(extra, BorderLayout.EAST);
        }
        JPanel south = new JPanel(new BorderLayout());
        Component left = createButtonPanel();
        if (left != null) {
            south.add(left, BorderLayout.WEST);
        }
        Localizer localizer = Localizer.getInstance();
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(button(localizer.getText("OK"), new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onOk();
            }
        }));
        buttons.add(button(localizer.getText("Cancel"), new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onCancel();
            }
        }));
        buttons.add(button(localizer.getText("Apply"), new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onApply();
            }
        }));
        buttons.add(button(localizer.getText("Reset"), new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onReset();
            }
        }));
        south.add(buttons, BorderLayout.EAST);
        add(south, BorderLayout.SOUTH);
    }

    private static JButton button(String text, ActionListener listener) {
        JButton button = new JButton(text);
        button.addActionListener(listener);
        return button;
    }

    /** Makes the panels again (from the subclass's state now). */
    public void refreshDialog() {
        // Everything is removed and made again; revalidate lays out the new children, repaint
        // clears what the old ones drew.
        removeAll();
        build();
        revalidate();
        repaint();
    }

    public void setDialogTitle(String title) {
        this.title = title;
        // While no window holds the panel, the title is only stored; addNotify sets it once the
        // panel is in a window.
        Window window = SwingUtilities.getWindowAncestor(this);
        if (window instanceof Dialog) {
            ((Dialog) window).setTitle(title);
        }
    }

    public String getDialogTitle() {
        return title;
    }

    @Override
    public void addNotify() {
        super.addNotify();
        setDialogTitle(title);
    }

    /** The bounds of the window that shows it; null while none does. */
    public Rectangle getDialogBounds() {
        Window window = SwingUtilities.getWindowAncestor(this);
        return window == null ? null : window.getBounds();
    }

    protected void onOk() {
        // 0 is the OK result; Cancel closes with DialogParent.CANCELLED.
        DialogParent.close(this, 0);
    }

    protected void onCancel() {
        DialogParent.close(this, DialogParent.CANCELLED);
    }

    protected void onApply() {
    }

    protected void onReset() {
    }
}
