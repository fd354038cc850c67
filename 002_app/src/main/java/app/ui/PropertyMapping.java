package app.ui;

import java.util.HashSet;
import java.util.Set;

/**
 * What a BPMN export has written of one model element so far (ElementWriteContext): the names of
 * the properties ("name", "documentation", ...) that later writers must not write again.
 */
public class PropertyMapping {

    private final Set<String> written = new HashSet<String>();

    public void markWritten(String property) {
        // Marking a name twice is harmless; once marked, a name stays marked.
        written.add(property);
    }

    public boolean isWritten(String property) {
        return written.contains(property);
    }
}
