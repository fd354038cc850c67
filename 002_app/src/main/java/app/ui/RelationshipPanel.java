package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The ends of an association, in its dialog (the connector menu's Association Ends...): for each
 * end, whether it is an aggregation or a composition, and whether its visibility is package. A
 * choice changes the end at once, one undo step each; Close ends the dialog.
 */
public class RelationshipPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * The property both radio buttons of an end change, and whose old value is recorded for undo.
     */
    static final String AGGREGATION_KEY = "aggregationKind";

    private final ActorNode association;

    public RelationshipPanel(ActorNode association) {
        super(new BorderLayout(0, 8));
        this.association = association;
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        JPanel ends = new JPanel(new GridLayout(0, 1, 0, 8));
        // A null end gets no panel, so the grid may show one end or none.
        addEnd(ends, "From", association.getFrom());
        addEnd(ends, "To", association.getTo());
        add(ends, BorderLayout.CENTER);
        JButton close = new JButton(Localizer.getInstance().translate("Close"));
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The choices were applied when made, so closing only ends the dialog, with result
                // 0.
                DialogParent.close(RelationshipPanel.this, 0);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(close);
        add(buttons, BorderLayout.SOUTH);
    }

    public ActorNode getAssociation() {
        return association;
    }

    /** The choices of one end, titled by the end and the element at it. */
    private void addEnd(JPanel ends, String side, RelationshipEnd2 end) {
        if (end == null) {
            return;
        }
        Localizer localizer = Localizer.getInstance();
        ModelElement2 at = end.getEndModelElement();
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel.setBorder(BorderFactory.createTitledBorder(localizer.translate(side)
                + (at == null || at.getName() == null ? "" : ": " + at.getName())));
        String kind = end.getModelPropertyAsStringSelection(AGGREGATION_KEY);
        // The stored kinds are "Aggregation" and "Composited"; a composition end is found by the
        // latter, not by its label.
        JRadioButton aggregation = choice(localizer.translate("Aggregation"), "Aggregation".equals(kind), end,
                AGGREGATION_KEY, new AggregationActionListener(this, end));
        JRadioButton composition = choice(localizer.translate("Composition"), "Composited".equals(kind), end,
                AGGREGATION_KEY, new CompositionActionListener(this, end));
        // The group makes aggregation and composition exclusive; the package choice is outside it
        // and toggles on its own.
        ButtonGroup group = new ButtonGroup();
        group.add(aggregation);
        group.add(composition);
        JRadioButton packageVisible = choice(localizer.translate("Package"),
                "package".equals(end.getModelPropertyAsStringSelection(ModelPopupMenu.VISIBILITY_KEY)), end,
                ModelPopupMenu.VISIBILITY_KEY, new PackageVisibilityActionListener(this, end));
        panel.add(aggregation);
        panel.add(composition);
        panel.add(packageVisible);
        ends.add(panel);
    }

    /**
     * A choice of the end's property; before the change listener changes the property, the value
     * it had is recorded as an undo step (Swing tells the listener added last first).
     */
    private static JRadioButton choice(String label, boolean selected, final RelationshipEnd2 end, final String key,
            ActionListener change) {
        JRadioButton button = new JRadioButton(label, selected);
        // The change listener must be added before the recording one, so that the recording one is
        // told first.
        button.addActionListener(change);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The property is looked up by key on each click, so the end's current property is
                // recorded.
                ChangeRecorder.current().recordProperty(end.getModelPropertyByName(key));
            }
        });
        return button;
    }
}
