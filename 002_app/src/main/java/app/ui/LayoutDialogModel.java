package app.ui;

import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * The content of the diagram's Layout dialog (its popup menu's Layout...): whether the shapes go
 * in a column or a row, and the room between them. OK (ActionDialog) lays out the diagram of the
 * popup menu as one undo step and closes the dialog; Cancel closes it.
 */
public class LayoutDialogModel extends ActionDialog {

    private static final long serialVersionUID = 1L;

    private final DiagramPopupMenu owner;
    private final JRadioButton vertical;
    private final JRadioButton horizontal;
    /**
     * The gap starts at Diagram2.LAYOUT_GAP and may go from 0 to 1000, in steps of 5.
     */
    private final JSpinner gap = new JSpinner(new SpinnerNumberModel(Diagram2.LAYOUT_GAP, 0, 1000, 5));

    public LayoutDialogModel(DiagramPopupMenu owner) {
        this.owner = owner;
        Localizer localizer = Localizer.getInstance();
        // Vertical is selected at first. The button group lets exactly one of the two stay
        // selected.
        vertical = new JRadioButton(localizer.translate("Vertical"), true);
        horizontal = new JRadioButton(localizer.translate("Horizontal"));
        ButtonGroup group = new ButtonGroup();
        group.add(vertical);
        group.add(horizontal);
        // Two columns: the two radio buttons in the first row, then the Gap label and its spinner.
        JPanel choices = new JPanel(new GridLayout(0, 2, 8, 4));
        choices.add(vertical);
        choices.add(horizontal);
        choices.add(new JLabel(localizer.translate("Gap")));
        choices.add(gap);
        setBody(choices);
    }

    /** Lays out the diagram as chosen, one undo step named Layout. */
    protected boolean perform() {
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(owner.diagram, Localizer.getInstance().translate("Layout"), 0));
        // end is in the finally block, so the undo step closes even when layoutShapes throws.
        edit.begin(0);
        try {
            // Unselected vertical means a row. The spinner's value is a Number, read as an int.
            owner.diagram.layoutShapes(vertical.isSelected(), ((Number) gap.getValue()).intValue());
        } finally {
            edit.end();
        }
        // Always true: per the class comment, OK then closes the dialog.
        return true;
    }
}
