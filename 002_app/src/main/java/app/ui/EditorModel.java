package app.ui;

/**
 * The model a diagram editor works on: the project of its diagram, where its elements and diagrams
 * are found by id (DiagramEditor.model); or the model of a property editor over one element
 * (ParameterModel), which has no diagram editor and finds nothing by id.
 */
public class EditorModel {

    private final DiagramEditor editor;
    private final Finder<ModelElement2> elements = new Finder<ModelElement2>(ModelElement2.class);
    private final Finder<Diagram2> diagrams = new Finder<Diagram2>(Diagram2.class);

    EditorModel(DiagramEditor editor) {
        this.editor = editor;
    }

    /** The model of an editor of one element's properties (ParameterModel), on no diagram editor. */
    protected EditorModel() {
        // With no editor, getRepository is always null, so both finders always return null.
        this(null);
    }

    public Finder<ModelElement2> getElements() {
        return elements;
    }

    public Finder<Diagram2> getDiagrams() {
        return diagrams;
    }

    /** The project of the editor's diagram; null while it shows none or the diagram is in none. */
    ModelRepository2 getRepository() {
        // Read on every lookup, so the finders follow the diagram the editor shows now.
        Diagram2 diagram = editor == null ? null : editor.getDiagram();
        return diagram == null ? null : diagram.getModelRepository();
    }

    /** Finds the objects of one kind in the editor's project by id. */
    public final class Finder<T extends ModelElement2> {

        private final Class<T> kind;

        Finder(Class<T> kind) {
            this.kind = kind;
        }

        /** The object of the id, where it is of the kind; else null. */
        public T find(String id) {
            ModelRepository2 repository = getRepository();
            // A null id or no repository gives null without a lookup.
            ModelElement2 found = repository == null || id == null ? null : repository.getModelElementById(id);
            // An object of another kind, or none, gives null rather than a ClassCastException.
            return kind.isInstance(found) ? kind.cast(found) : null;
        }
    }
}
