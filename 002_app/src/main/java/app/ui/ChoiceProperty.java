package app.ui;

/**
 * A property whose value is chosen: an element of one of the allowed types (the
 * project-management values, for instance), offered by getChoices.
 */
public class ChoiceProperty extends ModelProperty implements v.wgk, v.tmm {

    public static final String TRUE_VALUE = "true";
    public static final String FALSE_VALUE = "false";

    private final String[] choices;

    public ChoiceProperty(ModelElement2 owner, String name, String displayName, boolean editable,
            String[] choices) {
        super(owner, name, displayName, editable);
        this.choices = choices;
    }

    /** The allowed types, or the allowed values, as the property was declared with them. */
    public String[] getChoices() {
        // A copy, so callers cannot change the declared choices; a null declaration stays null.
        return choices == null ? null : choices.clone();
    }

    @Override
    public ModelElement2 getValue() {
        // The selected element is the one stored on the owner under this property's name.
        return getSelection();
    }

    @Override
    public void setValue(Object value) {
        // The value must be a ModelElement2 or null; anything else throws ClassCastException.
        setSelection((ModelElement2) value);
    }

    public ModelElement2 getSelection() {
        return getOwner().getModelPropertyAsMetaModelElement(getName());
    }

    public void setSelection(ModelElement2 value) {
        getOwner().setModelPropertyAsMetaModelElement(getName(), value);
    }

    /**
     * True when the choices are exactly true and false (in any case), so that a check box can
     * stand for them.
     */
    public static boolean usesCheckBox(String[] choices, Object defaultValue, Object value) {
        // Exactly two choices are needed: three, even with true and false among them, give false.
        if (choices == null || choices.length != 2) {
            return false;
        }
        boolean hasTrue = false;
        boolean hasFalse = false;
        for (int i = 0; i < 2; i++) {
            // Lower-cased, so "True" and "FALSE" count; a null choice counts as neither.
            String choice = choices[i] == null ? "" : choices[i].toLowerCase();
            hasTrue |= TRUE_VALUE.equals(choice);
            hasFalse |= FALSE_VALUE.equals(choice);
        }
        // Both are needed: {"true", "true"} gives false.
        return hasTrue && hasFalse;
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** Selects the model (setSelection). */
    public void setModel(ModelElement2 model) {
        // A copy's model becomes the selection.
        setSelection(model);
    }
}
