package app.ui;

/**
 * One changed value of a shape: added ('a') where the shape is not stored yet, updated ('u') else;
 * its old and new value, and the handler that ties it to its list.
 */
public class ChangeEntry {

    private final char changeType;
    private final String name;
    private ChangeHandler handler;
    private Object oldValue;
    private Object newValue;

    public ChangeEntry(char changeType, String name) {
        this.changeType = changeType;
        this.name = name;
    }

    public char getChangeType() {
        return changeType;
    }

    public String getName() {
        return name;
    }

    public ChangeHandler getHandler() {
        return handler;
    }

    public void setHandler(ChangeHandler handler) {
        this.handler = handler;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public void setOldValue(boolean value) {
        // Only booleans are taken, stored boxed, so getOldValue returns a Boolean, or null before
        // any value is set.
        oldValue = Boolean.valueOf(value);
    }

    public Object getNewValue() {
        return newValue;
    }

    public void setNewValue(boolean value) {
        // The new value is kept apart from the old one; nothing compares the two here.
        newValue = Boolean.valueOf(value);
    }
}
