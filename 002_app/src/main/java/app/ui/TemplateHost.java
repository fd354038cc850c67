package app.ui;

/**
 * What hosts a diagram template editor (TemplatePanel): it hears which stencils are selected in
 * the editor's view of the template.
 */
public interface TemplateHost {

    void onSelectionChanged(SelectionEvent2 event);
}
