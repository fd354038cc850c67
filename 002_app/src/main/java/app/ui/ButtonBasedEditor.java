/*
 * Pairs an edit button with a renderer and a value editor for one indexed entry of an EditorModel
 * that belongs to an EditorOwner. The constructor stores the model, owner and index, then attaches
 * an EditButtonListener to the button. The button, renderer and editor are each created on first
 * access from the stored values.
 */
package app.ui;

import java.util.List;

import javax.swing.JButton;

public class ButtonBasedEditor {
    /**
     * Value -1 passed as the renderer's last constructor argument.
     */
    protected final static int NO_VALUE = -1;

    public ButtonBasedEditor(EditorModel model, EditorOwner owner, int index) {
        initialize(model, owner, index);
    }

    // initialization
    protected void initialize(EditorModel model, EditorOwner owner, int index) {
        setModel(model);
        setOwner(owner);
        setIndex(index);

        bindActions();
    }

    // action implementation
    protected void bindActions() {
        getButton().addActionListener(new EditButtonListener(this));
    }

    // property accessors
    protected void setModel(EditorModel model) {
        this.model = model;
    }

    public EditorModel getModel() {
        return this.model;
    }

    protected void setOwner(EditorOwner owner) {
        this.owner = owner;
    }

    public EditorOwner getOwner() {
        return this.owner;
    }

    protected void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    protected void setRenderer(ValueRenderer renderer) {
        this.renderer = renderer;
    }

    public ValueRenderer getRenderer() {
        if (this.renderer == null) {
            EditorModel model = this.getModel();
            EditorOwner owner = this.getOwner();
            int index = this.getIndex();
            // The owner is passed for two of the renderer's parameters, and the last argument is
            // NO_VALUE.
            this.setRenderer(new ValueRenderer(model, owner, owner, index, NO_VALUE));
        }

        return this.renderer;
    }

    protected void setEditor(ButtonValueEditor editor) {
        this.editor = editor;
    }

    public ButtonValueEditor getEditor() {
        if (this.editor == null) {
            EditorModel model = this.getModel();
            EditorOwner owner = this.getOwner();
            this.setEditor(new ButtonValueEditor(model, owner));
        }

        return this.editor;
    }

    protected void setButton(JButton button) {
        this.button = button;
    }

    public JButton getButton() {
        if (this.button == null) {
            // The button's label is the localized string for "...".
            this.setButton(new JButton(Localizer.getInstance().getString("...")));
        }

        return this.button;
    }

    /**
     * Delegates to the editor, so calling it creates the editor if it does not exist yet.
     */
    public List getItems() {
        return this.getEditor().getItems();
    }
    
    // private members
    private EditorModel model;
    private EditorOwner owner;
    private int index;
    private ValueRenderer renderer;
    private ButtonValueEditor editor;
    private JButton button;
}
