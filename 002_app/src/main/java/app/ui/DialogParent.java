package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The dialog window that shows one content panel, over the window of the component it is opened
 * from. The content ends the dialog with a result (DialogParent.close(content, result)); closing
 * the window ends it with CANCELLED. A modal dialog's showDialog returns the result once it ends.
 */
public class DialogParent extends JDialog {

    /** The result of a dialog closed by its window rather than by its content. */
    public static final int CANCELLED = -1;

    /**
     * Client property that a component inside a dialog sets to Boolean.TRUE where it handles the
     * Enter and Escape keys itself.
     */
    public static final String PROPERTY_KEY = "DialogParent.handlesKeys";

    private final int style;

    private Component content;

    private int result = CANCELLED;

    private boolean sized;

    private boolean initialized;

    protected DialogParent(Window owner, boolean modal, int style) {
        // A modal dialog blocks every window of the application while shown.
        super(owner, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        this.style = style;
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            // The close box gives CANCELLED. close disposes without firing windowClosing, so a
            // content's result is not overwritten.
            public void windowClosing(WindowEvent e) {
                result = CANCELLED;
            }
        });
    }

    private static Window windowOf(Component parent) {
        if (parent == null) {
            return null;
        }
        // A window is its own owner. Otherwise its window ancestor is used; the result is null
        // where there is none.
        return parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
    }

    public static DialogParent create(Component parent, boolean modal) {
        // Uses style 0.
        return new DialogParent(windowOf(parent), modal, 0);
    }

    /** A dialog of the given window style (the content's buttons and border, such as 4). */
    public static DialogParent create(Component parent, boolean modal, int style) {
        return new DialogParent(windowOf(parent), modal, style);
    }

    public static DialogParent createDialog(Component parent, boolean modal) {
        return create(parent, modal);
    }

    public static DialogParent createWithStyle(Component parent, boolean modal, int style) {
        return create(parent, modal, style);
    }

    /**
     * Ends the dialog that shows the component with the result. Nothing happens where the
     * component is in no such dialog.
     */
    public static void close(Component content, int result) {
        Window window = windowOf(content);
        if (window instanceof DialogParent) {
            ((DialogParent) window).result = result;
            window.dispose();
        }
    }

    public int getStyle() {
        return style;
    }

    public void setContent(Component content) {
        // The old content is removed so that only one is shown.
        if (this.content != null) {
            getContentPane().remove(this.content);
        }
        this.content = content;
        getContentPane().add(content, BorderLayout.CENTER);
        if (content instanceof JComponent) {
            // Copies the content's key-handling flag to the root pane; a content without the flag
            // clears it.
            getRootPane().putClientProperty(PROPERTY_KEY, ((JComponent) content).getClientProperty(PROPERTY_KEY));
        }
        // A DiagramChooser's own title replaces the dialog's; a null title keeps the current one.
        if (content instanceof DiagramChooser && ((DiagramChooser) content).getTitle() != null) {
            setTitle(((DiagramChooser) content).getTitle());
        }
    }

    public Component getContent() {
        return content;
    }

    public void setDialogContent(Component content) {
        setContent(content);
    }

    public void setDialogPanel(Component content) {
        setContent(content);
    }

    public void setDialogTitle(String title) {
        setTitle(title);
    }

    /** The dialog's title (SyncDialogHelper). */
    public void setCaption(String caption) {
        setTitle(caption);
    }

    public void setSize(int width, int height) {
        super.setSize(width, height);
        // Marks the size as chosen, so initialize does not pack over it.
        sized = true;
    }

    public void setDialogSize(int width, int height) {
        setSize(width, height);
    }

    public void setWindowBounds(int x, int y, int width, int height) {
        setBounds(x, y, width, height);
        sized = true;
    }

    /** Gives the dialog the size its content asks for. */
    public void packDialog() {
        pack();
        sized = true;
    }

    public void layoutContent() {
        packDialog();
    }

    /** Sizes (where no size was set) and places the dialog over its owner. */
    public void initialize() {
        if (!sized) {
            pack();
            Dimension size = getSize();
            // Packed, then at least 300 by 150; e.g. a packed 250 by 400 becomes 300 by 400.
            setSize(Math.max(size.width, 300), Math.max(size.height, 150));
        }
        // With no owner, the dialog is centred on the screen.
        setLocationRelativeTo(getOwner());
    }

    /**
     * Shows the dialog; a modal one returns the result it ended with, a modeless one the result
     * so far (CANCELLED).
     */
    public int showDialog() {
        // Reset so that a result from an earlier showing is not returned.
        result = CANCELLED;
        // A modal dialog blocks here until it ends; a modeless one returns at once, still
        // CANCELLED.
        setVisible(true);
        return result;
    }

    public int showModal() {
        return showDialog();
    }

    public void display() {
        showDialog();
    }

    /** Shows the dialog, sized and placed over its owner the first time. */
    public void show() {
        // setVisible(true) reaches show. initialize runs once, before the first showing, unless
        // prepare already ran it.
        if (!initialized) {
            initialized = true;
            initialize();
        }
        super.show();
    }

    public int getResult() {
        return result;
    }

    /** Sizes and places the dialog before it is shown (initialize, run ahead of show). */
    public void prepare() {
        // Always runs initialize, even where it ran before; the flag then stops show from
        // repeating it.
        initialize();
        initialized = true;
    }
}
