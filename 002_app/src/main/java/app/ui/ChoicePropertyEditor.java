package app.ui;

import javax.swing.JComboBox;

/**
 * Edits one property of its target by a choice among named choices (DataTypeEditor: the data type
 * of a tagged value definition): a combo box of getChoices that shows getSelectedChoice and hands
 * a new choice to setSelectedChoice. The type names and their type codes are those of the kinds
 * the choices stand for.
 */
public abstract class ChoicePropertyEditor {

    /** What the property belongs to; null while the editor edits nothing. */
    protected Object target;

    private JComboBox<String> comboBox;

    protected abstract String[] getTypeNames();

    /** The type code of each of getTypeNames, in the same order. */
    protected abstract int[] getTypeIndexes();

    public abstract String[] getChoices();

    public abstract String getSelectedChoice();

    public abstract void setSelectedChoice(String text);

    /** Edits the target's property from now on and shows its present choice. */
    public void setTarget(Object target) {
        this.target = target;
        if (comboBox != null) {
            comboBox.setSelectedItem(getSelectedChoice());
        }
    }

    public Object getTarget() {
        return target;
    }

    /** The combo box of the choices, made when first asked for. */
    public JComboBox<String> getComponent() {
        if (comboBox == null) {
            comboBox = new JComboBox<String>(getChoices());
            comboBox.setSelectedItem(getSelectedChoice());
            comboBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    Object chosen = comboBox.getSelectedItem();
                    if (target != null && chosen != null) {
                        setSelectedChoice((String) chosen);
                    }
                }
            });
        }
        return comboBox;
    }
}
