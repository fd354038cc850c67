package app.ui;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;

/**
 * A section of a multi-row toolbar (a row of a ToolBarSectionLayout): a grip, its buttons, and,
 * where the section is narrower than its buttons need, a "&gt;&gt;" button whose menu holds the
 * buttons that do not fit. Its layout's compact mode hides the grip and draws a separator line
 * after the section instead.
 */
public class ToolBarSection extends JPanel {

    /** The property the layout fires on its sections when its compact mode changes. */
    static final String COMPACT_PROPERTY = "0lkd";

    /**
     * The grip sits first and the overflow button last; buttons go between them.
     */
    private final ToolBarSectionLayout sectionLayout;

    private final int row;

    private final SeparatorPainter separator;

    private final JButton overflowButton = new JButton(">>");

    private final JPopupMenu overflowMenu = new JPopupMenu();

    private final List buttons = new ArrayList();

    public ToolBarSection(ToolBarSectionLayout sectionLayout, int row) {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        this.sectionLayout = sectionLayout;
        this.row = row;
        separator = new SeparatorPainter(this);
        separator.setPreferredSize(new Dimension(7, 20));
        separator.setVisible(!sectionLayout.isCompact());
        add(separator);
        overflowButton.setMargin(new Insets(0, 2, 0, 2));
        overflowButton.setVisible(false);
        overflowButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                overflowMenu.show(overflowButton, 0, overflowButton.getHeight());
            }
        });
        add(overflowButton);
        setBorder(new SeparatorBorder(this));
        addComponentListener(new ResizeListener(this));
        addPropertyChangeListener(COMPACT_PROPERTY, new VisibilityListener(this));
    }

    /** Adds a button at the end of the section. */
    public JButton addButton(JButton button) {
        addItem(button);
        return button;
    }

    /** Adds a toggle button at the end of the section. */
    public JToggleButton addToggleButton(JToggleButton button) {
        addItem(button);
        return button;
    }

    private void addItem(AbstractButton button) {
        buttons.add(button);
        // Inserting before the last child keeps the overflow button at the end.
        add(button, getComponentCount() - 1);
        relayout();
    }

    /** The row of the toolbar this section is in. */
    public int getRow() {
        return row;
    }

    /** The buttons of the section, in order, shown or not. */
    public AbstractButton[] getButtons() {
        // Buttons are hidden, never removed, so this always holds every button added.
        return (AbstractButton[]) buttons.toArray(new AbstractButton[buttons.size()]);
    }

    /** The buttons that do not fit, as the "&gt;&gt;" button's menu offers them. */
    public JPopupMenu getOverflowMenu() {
        return overflowMenu;
    }

    /**
     * As wide as all buttons need, whatever the section shows now.
     */
    public Dimension getPreferredSize() {
        Insets insets = getInsets();
        // The overflow button's width is not counted, so the section asks for room for every
        // button.
        int width = insets.left + insets.right;
        int height = 0;
        if (separator.isVisible()) {
            width += separator.getPreferredSize().width;
        }
        for (Iterator i = buttons.iterator(); i.hasNext();) {
            Dimension size = ((AbstractButton) i.next()).getPreferredSize();
            width += size.width;
            height = Math.max(height, size.height);
        }
        // The overflow button counts in the height, so showing it does not change the section's
        // height.
        height = Math.max(height, overflowButton.getPreferredSize().height);
        return new Dimension(width, height + insets.top + insets.bottom);
    }

    /** At least the grip and the "&gt;&gt;" button. */
    public Dimension getMinimumSize() {
        Insets insets = getInsets();
        // The grip and the overflow button always have room, even when every button is in the
        // menu.
        int width = insets.left + insets.right + overflowButton.getPreferredSize().width;
        if (separator.isVisible()) {
            width += separator.getPreferredSize().width;
        }
        return new Dimension(width, getPreferredSize().height);
    }

    /**
     * Shows the buttons that fit in the section's width, in order, and moves the others into the
     * "&gt;&gt;" button's menu, whose items click them.
     */
    void relayout() {
        // The menu is rebuilt from scratch on every layout.
        overflowMenu.removeAll();
        int width = getWidth();
        Insets insets = getInsets();
        int available = width - insets.left - insets.right;
        if (separator.isVisible()) {
            available -= separator.getPreferredSize().width;
        }
        int needed = 0;
        for (Iterator i = buttons.iterator(); i.hasNext();) {
            needed += ((AbstractButton) i.next()).getPreferredSize().width;
        }
        // Before the section has a width (0), nothing overflows and every button is shown.
        boolean overflow = width > 0 && needed > available;
        if (overflow) {
            // Once anything overflows, room is kept for the overflow button. For example, 100
            // pixels free and a 20-pixel overflow button leave 80 for buttons.
            available -= overflowButton.getPreferredSize().width;
        }
        int used = 0;
        boolean fits = true;
        for (Iterator i = buttons.iterator(); i.hasNext();) {
            AbstractButton button = (AbstractButton) i.next();
            used += button.getPreferredSize().width;
            // Once one button misses, all later ones go to the menu even if they are narrower, so
            // the order is kept. With 80 pixels and buttons of 30, 30 and 30, the third goes to
            // the menu.
            fits = fits && (!overflow || used <= available);
            button.setVisible(fits);
            if (!fits) {
                overflowMenu.add(menuItemFor(button));
            }
        }
        overflowButton.setVisible(overflow);
        revalidate();
        repaint();
    }

    private JMenuItem menuItemFor(AbstractButton button) {
        String text = button.getText();
        // A button without text is listed by its tool tip.
        if (text == null || text.length() == 0) {
            text = button.getToolTipText();
        }
        // Only the public adders reach here, so a button that is not a toggle button is always a
        // JButton and the cast holds.
        if (button instanceof JToggleButton) {
            // Toggle buttons become check items carrying their current selection and enabled
            // state.
            JCheckBoxMenuItem item = new JCheckBoxMenuItem(text, button.getIcon(), button.isSelected());
            item.setEnabled(button.isEnabled());
            item.addActionListener(new ToggleClickListener(this, (JToggleButton) button));
            return item;
        }
        JMenuItem item = new JMenuItem(text, button.getIcon());
        item.setEnabled(button.isEnabled());
        item.addActionListener(new ButtonClickListener(this, (JButton) button));
        return item;
    }

    /** The toolbar whose rows hold the section. */
    static ToolBarSectionLayout getLayout(ToolBarSection section) {
        return section.sectionLayout;
    }

    /** The grip at the start of the section. */
    static SeparatorPainter getSeparator(ToolBarSection section) {
        return section.separator;
    }
}
