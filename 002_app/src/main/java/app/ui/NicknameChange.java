package app.ui;

/**
 * The nickname an element had before an element table renamed it: undo puts it back, redo the new
 * one again. Taken when it is made, so it is made before the name is set.
 */
public class NicknameChange extends ChangeRecorder.SwapEdit {

    private static final long serialVersionUID = 1L;
    private final ModelElement2 element;

    public NicknameChange(ModelElement2 element) {
        this.element = element;
        // save() records the nickname now, so this must be made before setNickname; made after it,
        // undo would put back the new nickname.
        save();
    }

    @Override
    protected Object current() {
        return element.getNickname();
    }

    @Override
    protected void restore(Object value) {
        // The value comes from current(), so it is a String or null.
        element.setNickname((String) value);
    }

    @Override
    public String getPresentationName() {
        // The presentation name is the nickname key itself.
        return ModelElement2.NICKNAME_KEY;
    }
}
