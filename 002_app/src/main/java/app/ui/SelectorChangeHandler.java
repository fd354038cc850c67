package app.ui;

/**
 * ProcessSelector's listener on its selector: a new selection marks the editor changed, shows the
 * selection's text and closes the popup. (SelectionHandler is another type: the
 * callback of actions on shapes.)
 */
public class SelectorChangeHandler implements SelectorListener {

    private final ProcessSelector editor;

    public SelectorChangeHandler(ProcessSelector editor) {
        this.editor = editor;
    }

    public void selectionChanged(ElementSelector selector) {
        editor.setDirty(true);
        editor.refreshText();
        // The popup closes after the text is updated, so a single pick ends the choice.
        editor.hidePopup();
    }
}
