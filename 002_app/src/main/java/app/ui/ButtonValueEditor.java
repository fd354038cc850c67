package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor a ButtonBasedEditor's button opens: the list of items of the value it edits, in the
 * model of its owner. (ValueEditor is another class: the saver of a shape end's value.)
 */
public class ButtonValueEditor {

    private final EditorModel model;
    private final EditorOwner owner;
    /**
     * Created empty and never replaced; getItems returns this list itself, so edits through the
     * returned list change the editor's items.
     */
    private final List items = new ArrayList();

    public ButtonValueEditor(EditorModel model, EditorOwner owner) {
        this.model = model;
        this.owner = owner;
    }

    public EditorModel getModel() {
        return model;
    }

    public EditorOwner getOwner() {
        return owner;
    }

    /** The items of the value; the editor's changes are made to this list. */
    public List getItems() {
        return items;
    }
}
