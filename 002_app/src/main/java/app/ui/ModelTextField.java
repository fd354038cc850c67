/*
 * Text field that shows the text of an assigned TextModel; it accepts any input and its commit
 * step does nothing.
 */
package app.ui;

/**
 * Shows the text of the assigned model.
 */
public class ModelTextField extends EditableTextField {

    private TextModel model;

    protected ModelTextField(TextFieldPanel owner) {
        super();
        this.owner = owner;
    }

    /**
     * Assigning a model replaces the shown text with the model's current text at once; later model
     * changes are not picked up here.
     */
    public void setModel(TextModel model) {
        this.model = model;
        refreshText();
    }

    private TextModel getModel() {
        return model;
    }

    private void refreshText() {
        setText(getModel().getText());
    }

    final TextFieldPanel owner;

    @Override
    protected boolean validateText(String text) {
        return true;
    }

    @Override
    protected String getDefaultText() {
        return null;
    }

    @Override
    protected void commitText(String text) {
        return;
    }
}
