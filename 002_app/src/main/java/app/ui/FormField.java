package app.ui;

/**
 * A field of the form that the form wizard (FormWizardDialog) lays out: its name, the kind of
 * control it gets (a type code, 1 for a text input), whether it is required and the value the
 * control starts with; once laid out, the components of its label and control.
 */
public class FormField {

    private String name;

    private int type;

    private boolean required;

    private String initialValue;

    private Element2 label;

    private BaseComponent control;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /** The value the control starts with (the items of a combo box or list, one a line). */
    public String getInitialValue() {
        // Null where no value is given, because the wizard stores an empty cell as null.
        return initialValue;
    }

    public void setInitialValue(String initialValue) {
        this.initialValue = initialValue;
    }

    /** The component of the label laid out for the field. */
    public Element2 getLabel() {
        // Null until the form is laid out.
        return label;
    }

    public void setLabel(Element2 label) {
        this.label = label;
    }

    /** The component of the control laid out for the field. */
    public BaseComponent getControl() {
        // Null until the form is laid out.
        return control;
    }

    public void setControl(BaseComponent control) {
        this.control = control;
    }
}
