package app.ui;

/** Saves and loads a code type (an extended or implemented type, a field's, return or parameter type). */
public abstract class CodeTypeHandler extends CodeElementHandler {

    protected CodeTypeHandler(ProjectPersistence project, String elementName) {
        // The registry passed on is null. Only the element name comes from the subclass.
        super(project, null, elementName);
    }
}
