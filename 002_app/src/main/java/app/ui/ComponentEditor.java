package app.ui;

/**
 * Edits a diagram element in place on its figures (AbstractDiagramElement.getEditorFor,
 * getItemEditor); an element that cannot be edited so gives none.
 */
public interface ComponentEditor {
}
