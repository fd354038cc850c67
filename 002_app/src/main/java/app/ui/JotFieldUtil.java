package app.ui;

import oracle.jdeveloper.jot.JotClass;
import oracle.jdeveloper.jot.JotField;

/** Finds fields in the Java object model. */
public final class JotFieldUtil {

    private JotFieldUtil() {
    }

    /** The class's field of the name, or null. */
    public static JotField findField(JotClass clazz, String name) {
        JotField[] fields = clazz.getFields();
        for (int i = 0; i < fields.length; i++) {
            // The first field of the name wins, and the match is case-sensitive. The class must
            // not be null.
            if (fields[i].getName().equals(name)) {
                return fields[i];
            }
        }
        return null;
    }
}
