package app.ui;

/** An object whose references a tool lists (ReferenceTablePanel): a holder of references, ReferenceHolder. */
public interface ReferenceSource {
}
