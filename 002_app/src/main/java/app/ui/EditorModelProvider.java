/*
 * Contract for objects that supply an EditorModel on request.
 */
package app.ui;

public interface EditorModelProvider {
    EditorModel getEditorModel();
}
