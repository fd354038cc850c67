package app.ui;

/** A change of a number-valued option of a shape ('a' added, 'u' updated), with its new and old number. */
public class OptionChange extends ChangeEntry {

    /**
     * Both values stay null until set. Once set they are Integer objects, returned as Object.
     */
    private Object newValue;
    private Object oldValue;

    public OptionChange(char changeType, String name) {
        super(changeType, name);
    }

    public void setNewValue(int value) {
        newValue = Integer.valueOf(value);
    }

    public void setOldValue(int value) {
        oldValue = Integer.valueOf(value);
    }

    @Override
    public Object getNewValue() {
        return newValue;
    }

    @Override
    public Object getOldValue() {
        return oldValue;
    }
}
