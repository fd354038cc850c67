package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * The palette beside an open diagram: a column of tool buttons, grouped under their group's
 * heading. Choosing a tool arms it in the diagram's view (DiagramPanelBase.setTool); the button is
 * released once the view has drawn the element or the tool is disarmed. A tool can also be dragged
 * out of the palette onto the diagram (SliderPanel, DragHandler), which draws it where it is dropped.
 */
public class Container2 extends SliderPanel {

    private static final long serialVersionUID = 1L;
    private final DiagramPanelBase pane;
    private final ButtonGroup buttons = new ButtonGroup();
    private final List<PaletteItem> items = new ArrayList<PaletteItem>();
    private final List<Object> registrations = new ArrayList<Object>();
    private String lastGroup;

    public Container2(DiagramPanelBase pane) {
        this.pane = pane;
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        // Only a null tool releases the buttons: the view disarmed the tool or has drawn its
        // element. Arming another tool leaves the selection to the button group.
        pane.addPropertyChangeListener("tool", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                if (e.getNewValue() == null) {
                    buttons.clearSelection();
                }
            }
        });
    }

    /** The view the palette's tools draw in. */
    public DiagramPanelBase getPane() {
        return pane;
    }

    /** The tools of the palette, in the order shown. */
    public PaletteItem[] getItems() {
        // A new array each call; tools added later do not show in one already returned.
        return items.toArray(new PaletteItem[items.size()]);
    }

    /**
     * Shows the tool under the label, below the heading of its group (a null group stands alone);
     * the label is shown as the button's tool tip where the tool shows no label.
     */
    public JToggleButton addTool(String group, final PaletteItem item, String label) {
        // A heading appears only when the group differs from the previous tool's, so a run of one
        // group shares a heading. A null group adds none but resets lastGroup, so in A, null, A
        // the second A gets its heading again.
        if (group != null && !group.equals(lastGroup)) {
            JLabel heading = new JLabel(Localizer.getInstance().translate(group));
            heading.setBorder(BorderFactory.createEmptyBorder(6, 0, 2, 0));
            add(heading);
        }
        lastGroup = group;
        String text = Localizer.getInstance().translate(label);
        final SliderItem button = new SliderItem(item.isLabelVisible() ? text : null, new BlankIcon(), item);
        button.setToolTipText(text);
        button.setHorizontalAlignment(SwingConstants.LEFT);
        button.setEnabled(item.isEnabled());
        button.setAlignmentX(Component.LEFT_ALIGNMENT);
        // The unbounded width lets the BoxLayout stretch the button across the column, while the
        // height stays at the preferred size.
        button.setMaximumSize(new Dimension(Short.MAX_VALUE, button.getPreferredSize().height));
        button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Choosing the tool already armed disarms it; the "tool" listener then clears the
                // selection.
                pane.setTool(pane.getTool() != item ? item : null);
            }
        });
        // The group keeps at most one tool button selected.
        buttons.add(button);
        addItem(button);
        items.add(item);
        add(button);
        add(Box.createVerticalStrut(1));
        return button;
    }

    /** Keeps what a palette definition registered for the palette's later changes. */
    void addRegistration(Object registration) {
        registrations.add(registration);
    }

    /** The customizers and callbacks the palette definitions registered. */
    public Object[] getRegistrations() {
        return registrations.toArray();
    }

    /** The owner of what the palette's tools make: the diagram of its view. */
    public ModelOwner getOwner() {
        return pane.getModel();
    }
}
