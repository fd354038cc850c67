package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * What an action (ActionBase.getDelegate) reads the element it is for from and shows its state
 * through: the element's properties, where the action is for an element that keeps its own
 * stereotypes, and the value (checked or not) of each action.
 */
public class ActionValues {

    private final ElementProperties properties;

    /**
     * Keyed by the action itself, through ActionBase's equals and hashCode.
     */
    private final Map<ActionBase, Boolean> values = new HashMap<ActionBase, Boolean>();

    public ActionValues(ElementProperties properties) {
        this.properties = properties;
    }

    /** The element's properties; null where the action is for no element with stereotypes of its own. */
    public ElementProperties getProperties() {
        return properties;
    }

    public void setValue(ActionBase action, boolean value) {
        values.put(action, Boolean.valueOf(value));
    }

    /** The action's value; true until it is set. */
    public boolean getValue(ActionBase action) {
        Boolean value = values.get(action);
        // An action never set reads as checked. Only setting false shows it unchecked.
        return value == null || value.booleanValue();
    }
}
