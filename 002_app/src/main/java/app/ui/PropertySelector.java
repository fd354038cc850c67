package app.ui;

import java.awt.Component;

/**
 * Lets the user choose a property's value: select shows the choice over the parent and gives the
 * value chosen, or null where the user cancelled.
 */
public interface PropertySelector {

    /** The value select gives where the user chose none (the property is then emptied). */
    Object NONE = new Object();

    /**
     * Null means cancelled and NONE, compared by identity, means no value. Anything else is the
     * value chosen.
     */
    Object select(Component parent, ModelProperty property);
}
