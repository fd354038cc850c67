package app.ui;

/**
 * A field of the form that the form wizard (FormWizardDialog) lays out: its name, the kind of
 * control it gets (a type code, 1 for a text input) and whether it is required.
 */
public class FormField {

    private String name;

    private int type;

    private boolean required;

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
}
