package app.ui;

import java.util.Map;

/**
 * A Java code detail read as entries: what the code of the element takes beyond the model.
 */
public interface JavaDetail {

    /** The detail's flags by name ("codeEnabled", "final"). */
    Map<String, Object> getEntries();
}
