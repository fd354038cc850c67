package app.ui;

import java.lang.reflect.Method;

/**
 * A property of an object read and set through its accessors by name (getHtmlText and
 * setHtmlText(String) for "htmlText"), so that its value can be recorded for undo (UndoRecorder).
 */
public class PropertyHandle {

    private final Object target;
    private final String name;
    private final Class type;

    public PropertyHandle(Object target, String name, Class type) {
        this.target = target;
        this.name = name;
        this.type = type;
    }

    private String suffix() {
        // For example, "htmlText" gives "HtmlText"; the name must not be empty.
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    public Object getValue() {
        try {
            // Looked up on every call, and only among public methods.
            Method getter = target.getClass().getMethod("get" + suffix());
            return getter.invoke(target);
        } catch (Exception e) {
            // Any failure, including one thrown by the accessor itself, becomes this exception,
            // with the cause kept.
            throw new IllegalStateException("no property " + name + " of " + target.getClass().getName(), e);
        }
    }

    public void setValue(Object value) {
        try {
            // The setter's parameter must be exactly this type: an int property needs
            // Integer.TYPE, not Integer.class.
            Method setter = target.getClass().getMethod("set" + suffix(), type);
            setter.invoke(target, value);
        } catch (Exception e) {
            throw new IllegalStateException("no property " + name + " of " + target.getClass().getName(), e);
        }
    }
}
