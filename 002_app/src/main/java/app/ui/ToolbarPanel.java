package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A toolbar button with a drop-down part: a press on the main button (a BorderButton, through
 * HoverPressHandler) runs the click handler, a press on the arrow button beside it (an ArrowButton,
 * through ArrowMouseHandler) opens the popup menu under the panel. Both buttons
 * are drawn flat; while the mouse is over the panel or its menu is open they get a border, and the
 * arrow shows pressed while the menu is open. Subclasses give the icon, the click handler and the
 * menu, and may follow the menu's showing and hiding (onMenuShown, onMenuHidden).
 */
public class ToolbarPanel extends JPanel implements TreeSelectionOwner {

    private static final long serialVersionUID = 1L;

    /** The width of the arrow button, in pixels. */
    static final int ARROW_WIDTH = 12;
    /** The size of the arrow's triangle, in pixels. */
    private static final int ARROW_SIZE = 3;

    private final BorderButton menuButton;
    private final ArrowButton arrowButton;
    /**
     * Null leaves the arrow without effect (pressArrow returns early).
     */
    private JPopupMenu popupMenu;
    private ActionListener clickHandler;
    /**
     * Set by onMenuShown and setMenuOpen. paintArrow and paintBorder read it.
     */
    private boolean menuOpen;
    private boolean hover;

    public ToolbarPanel() {
        super(new BorderLayout());
        // Not opaque, so the toolbar's background shows behind the flat buttons.
        setOpaque(false);
        menuButton = new BorderButton(this);
        arrowButton = new ArrowButton(this, null);
        flat(menuButton);
        flat(arrowButton);
        // Only the width counts: BorderLayout's EAST part takes its preferred width and gets the
        // panel's height, so the height of 1 is not used.
        arrowButton.setPreferredSize(new java.awt.Dimension(ARROW_WIDTH, 1));
        menuButton.addMouseListener(new HoverPressHandler(this));
        arrowButton.addMouseListener(new ArrowMouseHandler(this));
        add(menuButton, BorderLayout.CENTER);
        add(arrowButton, BorderLayout.EAST);
    }

    /**
     * Null for panels made with the no-argument constructor.
     */
    private ToolbarHost host;

    /** A panel of the host's toolbar. */
    public ToolbarPanel(ToolbarHost host) {
        this();
        // this() builds the buttons before the host is stored.
        this.host = host;
    }

    public ToolbarHost getHost() {
        return host;
    }

    /** A panel that follows a tree (NewElementButton) is enabled while the tree shows a model. */
    public void updateActionStates() {
        // Only NewElementButtons react here; other panels keep their enabled state.
        if (this instanceof NewElementButton) {
            DiagramView4 tree = NewElementButton.treeOf((NewElementButton) this);
            // Enabled needs both a model and a root. A model without a root disables the panel.
            setEnabled(tree.getModel() != null && tree.getModel().getRoot() != null);
        }
    }

    /** A panel that follows a tree (NewElementButton) takes the element selected in it (none: null). */
    public void syncSelection() {
        if (this instanceof NewElementButton) {
            NewElementButton button = (NewElementButton) this;
            javax.swing.tree.TreePath path = NewElementButton.treeOf(button).getSelectionPath();
            // No selection gives a null element.
            button.setElement(path == null ? null : elementOf(path.getLastPathComponent()));
        }
    }

    /**
     * A ModelTreeNode with an element is unwrapped twice. Otherwise a DefaultMutableTreeNode
     * yields its user object and any other node is taken as is. Anything that is not a
     * ModelElement2 gives null.
     */
    private static ModelElement2 elementOf(Object node) {
        if (node instanceof ModelTreeNode && ((ModelTreeNode) node).getElement() != null) {
            return ((ModelTreeNode) node).getElement().getElement();
        }
        Object value = node instanceof javax.swing.tree.DefaultMutableTreeNode
                ? ((javax.swing.tree.DefaultMutableTreeNode) node).getUserObject() : node;
        return value instanceof ModelElement2 ? (ModelElement2) value : null;
    }

    /**
     * Flat buttons draw no border of their own; paintBorder draws one only while hovered or open.
     * Not focusable, so clicks leave focus where it was.
     */
    private static void flat(JButton button) {
        button.setBorderPainted(false);
        button.setContentAreaFilled(false);
        button.setFocusable(false);
        button.setMargin(new java.awt.Insets(2, 2, 2, 2));
    }

    public void setButtonIcon(Icon icon) {
        menuButton.setIcon(icon);
    }

    public void setButtonText(String text) {
        menuButton.setText(text);
    }

    /** What a click on the main button runs. */
    public void setClickHandler(ActionListener handler) {
        clickHandler = handler;
    }

    /** The menu the arrow opens; none leaves the arrow without effect. */
    public void setPopupMenu(JPopupMenu menu) {
        // The listener comes off the old menu, so that menu no longer changes this panel's state.
        if (popupMenu != null) {
            popupMenu.removePopupMenuListener(popupListener);
        }
        popupMenu = menu;
        if (menu != null) {
            // A menu set here reports its showing and hiding to the panel through popupListener.
            menu.addPopupMenuListener(popupListener);
        }
    }

    /**
     * Field initialisers run before the constructor body, so this is set before any call to
     * setPopupMenu, though it is declared below it.
     */
    private final PopupStateListener popupListener = new PopupStateListener(this);

    public JPopupMenu getPopupMenu() {
        return popupMenu;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The buttons follow the panel, so both draw disabled and get no border.
        super.setEnabled(enabled);
        menuButton.setEnabled(enabled);
        arrowButton.setEnabled(enabled);
    }

    /** Runs the click handler, where the panel is enabled. */
    public void activate() {
        // Without a handler a click does nothing. The handler gets the panel as source and "click"
        // as command.
        if (isEnabled() && clickHandler != null) {
            clickHandler.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "click"));
        }
    }

    /** Called when the menu is about to show. */
    protected void onMenuShown() {
        menuOpen = true;
        menuButton.repaint();
        arrowButton.repaint();
    }

    /** Called when the menu has been hidden. */
    protected void onMenuHidden() {
        // Hover is cleared when the menu hides, so the border stays off until the mouse enters
        // again.
        hover = false;
        menuButton.repaint();
        arrowButton.repaint();
    }

    boolean isMenuOpen() {
        return menuOpen;
    }

    // ---- the parts, as the buttons and listeners reach them ----

    static BorderButton getMenuButton(ToolbarPanel panel) {
        return panel.menuButton;
    }

    static ArrowButton getArrowButton(ToolbarPanel panel) {
        return panel.arrowButton;
    }

    static void setMenuOpen(ToolbarPanel panel, boolean open) {
        panel.menuOpen = open;
    }

    /** Opens the menu under the panel, or closes it while it is open. */
    static void pressArrow(ToolbarPanel panel) {
        // A disabled panel or one with no menu ignores the press.
        if (!panel.isEnabled() || panel.popupMenu == null) {
            return;
        }
        // A press while the menu shows closes it, so the arrow toggles the menu.
        if (panel.popupMenu.isVisible()) {
            panel.popupMenu.setVisible(false);
        } else {
            // Shown at x 0, y the panel's height: just below the panel, lined up with its left
            // edge.
            panel.popupMenu.show(panel, 0, panel.getHeight());
        }
    }

    /** A release outside the panel leaves it no longer hovered. */
    static void releaseArrow(ToolbarPanel panel, MouseEvent event) {
        // The event's point is in its source component's coordinates. It is converted to the
        // panel's before testing whether the release fell inside.
        if (!panel.contains(SwingUtilities.convertPoint(event.getComponent(), event.getPoint(), panel))) {
            hoverExit(panel);
        }
    }

    static void hoverEnter(ToolbarPanel panel, MouseEvent event) {
        // A disabled panel never becomes hovered.
        if (panel.isEnabled()) {
            panel.hover = true;
            panel.menuButton.repaint();
            panel.arrowButton.repaint();
        }
    }

    static void hoverExit(ToolbarPanel panel) {
        panel.hover = false;
        panel.menuButton.repaint();
        panel.arrowButton.repaint();
    }

    /** Draws the arrow's triangle, and its border while hovered or open. */
    static void paintArrow(ToolbarPanel panel, Graphics g) {
        JButton button = panel.arrowButton;
        paintBorder(panel, g, button);
        // Gray when disabled. If the look and feel has no Button.foreground, the null is replaced
        // by black below.
        g.setColor(button.isEnabled() ? UIManager.getColor("Button.foreground") : Color.GRAY);
        if (g.getColor() == null) {
            g.setColor(Color.BLACK);
        }
        // A downward triangle centred in the button. For a 12 by 20 button, x = 6 and y = 9,
        // giving points (3,9), (9,9) and (6,12).
        int x = button.getWidth() / 2;
        int y = button.getHeight() / 2 - 1;
        // While the menu is open every point moves 1 pixel right and down, so the arrow looks
        // pressed.
        int offset = panel.menuOpen ? 1 : 0;
        g.fillPolygon(new int[] {x - ARROW_SIZE + offset, x + ARROW_SIZE + offset, x + offset},
                new int[] {y + offset, y + offset, y + ARROW_SIZE + offset}, 3);
    }

    /** Draws the main button's border while hovered or the menu is open. */
    static void paintBorder(ToolbarPanel panel, Graphics g) {
        paintBorder(panel, g, panel.menuButton);
    }

    private static void paintBorder(ToolbarPanel panel, Graphics g, JButton button) {
        // The border shows only on an enabled button while hovered or open.
        if (button.isEnabled() && (panel.hover || panel.menuOpen)) {
            g.setColor(Color.GRAY);
            // Width and height less 1 keep the line inside the button: a 12-wide button gets
            // columns 0 to 11.
            g.drawRect(0, 0, button.getWidth() - 1, button.getHeight() - 1);
        }
    }
}
