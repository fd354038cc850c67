package app.ui;

/** A relation of an import's source model; its type names the handler registered for it. */
public interface SourceRelation {

    /**
     * Names the handler registered for this kind of relation.
     */
    String getType();
}
