package app.ui;

/** Makes the handler of a source relation for a target kind (ImportHandlerRegistry). */
public class RelationHandlerFactory implements HandlerFactory {

    private final String kind;

    public RelationHandlerFactory(String kind) {
        this.kind = kind;
    }

    public ImportHandler create(Object source) {
        // The handler depends only on the kind, so each call makes a new one of that kind.
        return new KindRelationHandler(kind);
    }
}
