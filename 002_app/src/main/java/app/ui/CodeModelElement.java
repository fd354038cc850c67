package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * An element of a code model (a package, class, field, method, parameter or code type) as
 * CodeModelRegistry saves and loads it: its values by key, and the elements it holds.
 */
public class CodeModelElement extends CodeElement {

    /**
     * Each key holds one value, and setting a key again replaces its value.
     */
    private final Map<String, String> values = new HashMap<String, String>();

    /** The name the element was read under, for an element whose class has no handler of its own. */
    String persistedName;

    public CodeModelElement() {
        super('c');
    }

    /** The value of the key ("name", "fullName", "modifier", "typeName", "syncState", ...); null when unset. */
    public String getValue(String key) {
        return values.get(key);
    }

    public void setValue(String key, String value) {
        // A null value removes the key, so the map never holds null and getValue answers null
        // afterwards.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public String getName() {
        return getValue("name");
    }

    public int getSyncState() {
        String value = getValue("syncState");
        // An unset syncState reads as 0. Text that is not a whole number throws
        // NumberFormatException.
        return value == null ? 0 : Integer.parseInt(value);
    }

    /** True where the element is in the code. */
    public boolean getCode() {
        // An unset value reads as false, and so does any text but "true" in any letter case.
        return Boolean.parseBoolean(getValue("code"));
    }

    /** True where the element is in the UML model. */
    public boolean getUml() {
        return Boolean.parseBoolean(getValue("uml"));
    }

    /** The id of the model element the code element stands for. */
    public String getModel() {
        return getValue("model");
    }

    /** Puts this element, as read back, into the model: it becomes one of the model's elements. */
    public void bind(vjv model) {
        model.addChild(this);
    }
}
