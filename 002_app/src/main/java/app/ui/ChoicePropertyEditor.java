package app.ui;

import javax.swing.JComboBox;

/**
 * Edits one property of its target by a choice among named choices (DataTypeEditor: the data type
 * of a tagged value definition): a combo box of getChoices that shows getSelectedChoice and hands
 * a new choice to setSelectedChoice. The type names and their type codes are those of the kinds
 * the choices stand for. EditorProvider's dropdown editor is one bound to the root project, with no
 * choices of its own.
 */
public class ChoicePropertyEditor extends PropertyEditor {

    /**
     * Kept as given at construction; nothing else in this class reads it.
     */
    private EditorProvider provider;

    /** The project the editor was bound to when made (EditorProvider's root project), or null. */
    private Project2 project;

    public ChoicePropertyEditor() {
    }

    public ChoicePropertyEditor(EditorProvider provider, Project2 project) {
        this.provider = provider;
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    /** What the property belongs to; null while the editor edits nothing. */
    protected Object target;

    private JComboBox<String> comboBox;

    protected String[] getTypeNames() {
        // None here, so the combo box of the base class lists no choices; subclasses supply the
        // names.
        return new String[0];
    }

    /** The type code of each of getTypeNames, in the same order. */
    protected int[] getTypeIndexes() {
        // Must be as long as getTypeNames, since each code pairs with the name at the same index.
        return new int[0];
    }

    public String[] getChoices() {
        return getTypeNames();
    }

    public String getSelectedChoice() {
        // With no selected choice the combo box starts with nothing selected.
        return null;
    }

    public void setSelectedChoice(String text) {
    }

    /** Edits the target's property from now on and shows its present choice. */
    public void setTarget(Object target) {
        this.target = target;
        // Before getComponent has run there is no combo box; its first call shows the target's
        // choice then.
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
            // The listener is added only after this first selection, so showing the initial choice
            // is not handed back to setSelectedChoice.
            comboBox.setSelectedItem(getSelectedChoice());
            comboBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    Object chosen = comboBox.getSelectedItem();
                    // A change made while the editor edits nothing is dropped.
                    if (target != null && chosen != null) {
                        setSelectedChoice((String) chosen);
                    }
                }
            });
        }
        return comboBox;
    }
}
