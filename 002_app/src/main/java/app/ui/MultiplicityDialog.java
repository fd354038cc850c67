package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Edits the multiplicity of an association end: one of the usual ones from the list, or one typed
 * in ("n", "*", "n..m", "n..*", or "Unspecified"). OK stays off while the text is not a
 * multiplicity (or the upper bound is below the lower); OK sets it as one undo step.
 */
public class MultiplicityDialog extends JDialog {

    private static final long serialVersionUID = 1L;
    /** The multiplicities offered in the list. */
    static final String[] CHOICES = {"Unspecified", "0", "0..1", "0..*", "1", "1..*", "*"};
    /**
     * Group 1 is a single "n" or "*"; groups 2 and 3 are the bounds of "n..m" or "n..*". A range
     * must start with a number, so "*..3" does not match.
     */
    private static final Pattern FORM = Pattern.compile("(\\d+|\\*)|(\\d+)\\.\\.(\\d+|\\*)");

    final JComboBox multiplicityCombo = new JComboBox(CHOICES);
    private final RelationshipEnd2 end;
    private final JButton ok = new JButton(Localizer.getInstance().translate("OK"));

    public MultiplicityDialog(Window owner, RelationshipEnd2 end) {
        super(owner, Localizer.getInstance().translate("Multiplicity"), ModalityType.APPLICATION_MODAL);
        this.end = end;
        multiplicityCombo.setEditable(true);
        String current = end.getModelPropertyAsString("multiplicity");
        // With no multiplicity set, "Unspecified" is shown. A current value not in the list is
        // still shown, since the combo is editable.
        multiplicityCombo.setSelectedItem(current == null ? CHOICES[0] : current);
        multiplicityCombo.addItemListener(new MultiplicitySelectListener(this));
        addPropertyChangeListener("multiplicity", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                // OK is switched on or off on every change of the value. String.valueOf turns null
                // into "null", which is not a multiplicity.
                ok.setEnabled(isMultiplicity(String.valueOf(e.getNewValue())));
            }
        });
        // the text typed tells the dialog's listeners of its value too, as a choice from the list does
        JTextComponent typed = (JTextComponent) multiplicityCombo.getEditor().getEditorComponent();
        typed.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                changedUpdate(e);
            }

            public void removeUpdate(DocumentEvent e) {
                changedUpdate(e);
            }

            public void changedUpdate(DocumentEvent e) {
                // The old value passed is null, so the event fires even when the text matches the
                // last value fired.
                firePropertyChange("multiplicity", null, multiplicityCombo.getEditor().getItem());
            }
        });
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The text is trimmed before it is checked or stored, so " 1..* " is set as
                // "1..*".
                apply(String.valueOf(multiplicityCombo.getEditor().getItem()).trim());
                // The dialog closes after OK even where apply changed nothing.
                dispose();
            }
        });
        JButton cancel = new JButton(Localizer.getInstance().translate("Cancel"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        ModelElement2 element = end.getEndModelElement();
        JPanel center = new JPanel(new BorderLayout(6, 6));
        center.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        center.add(new JLabel(Localizer.getInstance().format("Multiplicity of {0}:",
                new String[] {element == null ? "" : String.valueOf(element.getName())})), BorderLayout.NORTH);
        center.add(multiplicityCombo, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(center, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Enter presses OK, and does nothing while OK is switched off.
        getRootPane().setDefaultButton(ok);
        pack();
        setLocationRelativeTo(owner);
    }

    /** The end whose multiplicity is edited. */
    public RelationshipEnd2 getEnd() {
        return end;
    }

    /** Tells the dialog's listeners of a change of its value, as the combo's listener does. */
    @Override
    public void firePropertyChange(String name, Object oldValue, Object newValue) {
        // This override makes the method public.
        super.firePropertyChange(name, oldValue, newValue);
    }

    /** True for "Unspecified", "n", "*", "n..m" with n not above m, and "n..*". */
    static boolean isMultiplicity(String text) {
        // Surrounding spaces do not count: " 0..1 " is valid.
        text = text.trim();
        if (CHOICES[0].equals(text)) {
            return true;
        }
        Matcher m = FORM.matcher(text);
        if (!m.matches()) {
            return false;
        }
        // A single value, or a range with "*" as its upper bound, needs no comparison.
        if (m.group(2) == null || "*".equals(m.group(3))) {
            return true;
        }
        try {
            // "2..5" and "3..3" are valid; "5..2" is not. A bound too large for a long, such as
            // twenty 9s, throws and counts as not a multiplicity.
            return Long.parseLong(m.group(2)) <= Long.parseLong(m.group(3));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Sets the end's multiplicity, as one undo step. */
    private void apply(String value) {
        // An invalid value, or one equal to the current value, makes no undo step.
        if (!isMultiplicity(value) || value.equals(end.getModelPropertyAsString("multiplicity"))) {
            return;
        }
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(end, "Edit Multiplicity", 0));
        edit.begin(0);
        try {
            ModelProperty property = end.getModelPropertyByName("multiplicity");
            // The property is recorded before it is set, so the step holds its old value.
            ChangeRecorder.current().recordProperty(property);
            property.setValue(value);
        } finally {
            // The step is closed in finally, so it ends even where setting the value throws.
            edit.end();
        }
    }
}
