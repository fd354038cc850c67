package app.ui;

/** The handler of source relations that makes relations of one kind (RelationHandlerFactory). */
public class KindRelationHandler implements RelationHandler {

    private final String type;

    public KindRelationHandler(String type) {
        this.type = type;
    }

    /**
     * Fixed at construction; getType gives it back unchanged.
     */
    public String getType() {
        return type;
    }
}
