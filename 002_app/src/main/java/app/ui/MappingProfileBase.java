package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A table of tag to class-name mappings (UmlProfile). Subclasses add their mappings in
 * registerMappings, after calling the superclass's; the table is filled when the profile is made.
 */
public abstract class MappingProfileBase {

    private final Map<String, String> mappings = new LinkedHashMap<String, String>();

    protected MappingProfileBase() {
        // Called from the constructor, so a subclass's override runs before that subclass's own
        // fields are set.
        registerMappings();
    }

    /** Adds this profile's mappings; the base profile has none of its own. */
    protected void registerMappings() {
        // Clearing gives an empty table for the subclasses' mappings to fill.
        mappings.clear();
    }

    /** Maps the tag to the class name; a later mapping of the same tag replaces the earlier one. */
    protected void addMapping(String tag, String className) {
        mappings.put(tag, className);
    }
}
