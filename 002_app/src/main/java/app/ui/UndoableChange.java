package app.ui;

/**
 * An element's nickname before a change (NicknameSyncListener records it before it sets the new
 * one): undo puts it back, redo sets the changed one again.
 */
class UndoableChange extends ChangeRecorder.SwapEdit {

    private static final long serialVersionUID = 1L;

    private final NicknamedElement element;

    UndoableChange(NicknamedElement element) {
        this.element = element;
        // The nickname is saved at construction, so the change must be made after it is created,
        // not before.
        save();
    }

    protected Object current() {
        return element.getNickname();
    }

    protected void restore(Object value) {
        // Any nicknamed element that is not a med must be a ModelElement2, or the cast throws.
        if (element instanceof med) {
            ((med) element).setNickname((String) value);
        } else {
            ((ModelElement2) element).setNickname((String) value);
        }
    }

    public String getPresentationName() {
        // A fixed name, not translated.
        return "Nickname";
    }
}
