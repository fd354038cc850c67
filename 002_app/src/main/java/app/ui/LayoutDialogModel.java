package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * The content of the diagram's Layout dialog (its popup menu's Layout...): whether the shapes go
 * in a column or a row, and the room between them. OK lays out the diagram of the popup menu as
 * one undo step and closes the dialog; Cancel closes it.
 */
public class LayoutDialogModel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final DiagramPopupMenu owner;
    private final JRadioButton vertical;
    private final JRadioButton horizontal;
    private final JSpinner gap = new JSpinner(new SpinnerNumberModel(Diagram2.LAYOUT_GAP, 0, 1000, 5));

    public LayoutDialogModel(DiagramPopupMenu owner) {
        super(new BorderLayout(0, 8));
        this.owner = owner;
        Localizer localizer = Localizer.getInstance();
        vertical = new JRadioButton(localizer.translate("Vertical"), true);
        horizontal = new JRadioButton(localizer.translate("Horizontal"));
        ButtonGroup group = new ButtonGroup();
        group.add(vertical);
        group.add(horizontal);
        JPanel choices = new JPanel(new GridLayout(0, 2, 8, 4));
        choices.add(vertical);
        choices.add(horizontal);
        choices.add(new JLabel(localizer.translate("Gap")));
        choices.add(gap);
        JButton ok = new JButton(localizer.translate("OK"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                apply();
                DialogParent.close(LayoutDialogModel.this, 0);
            }
        });
        JButton cancel = new JButton(localizer.translate("Cancel"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                DialogParent.close(LayoutDialogModel.this, DialogParent.CANCELLED);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        add(choices, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    /** Lays out the diagram as chosen, one undo step named Layout. */
    void apply() {
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(owner.diagram, Localizer.getInstance().translate("Layout"), 0));
        edit.begin(0);
        try {
            owner.diagram.layoutShapes(vertical.isSelected(), ((Number) gap.getValue()).intValue());
        } finally {
            edit.end();
        }
    }
}
