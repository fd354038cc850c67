package app.ui;

import java.util.HashMap;

/**
 * The properties of a generation by name, as the templates read them ("encoding",
 * "duplicatedName", ...).
 */
public class PropertyMap extends HashMap {

    public static final String ALLOW_FROM_LINKED_PROJECT = "allow-from-linked-project";

    /**
     * Whether the elements of a linked project are generated too: the property
     * "allow-from-linked-project" is true (as a flag or its text); off when it is not set.
     */
    public boolean isAllowFromLinkedProject() {
        // Not set gives "null" and so false. Boolean.TRUE and the text "true" in any case give
        // true; any other text gives false.
        return Boolean.valueOf(String.valueOf(get(ALLOW_FROM_LINKED_PROJECT))).booleanValue();
    }
}
