package app.ui;

/**
 * An array of diagrams stored as one property value of an element (ElementArrayEditor): the
 * project they belong to, the diagrams, the key of the editor that stored them and the value it
 * started from.
 */
public class DiagramArrayValue {

    private final Project2 project;
    private final Diagram2[] diagrams;
    private final String key;
    private final Object originalValue;

    public DiagramArrayValue(Project2 project, Diagram2[] diagrams, String key, Object originalValue) {
        this.project = project;
        // The array is stored as passed, not copied, so changes the caller makes to it later show
        // through this value.
        this.diagrams = diagrams;
        this.key = key;
        this.originalValue = originalValue;
    }
}
