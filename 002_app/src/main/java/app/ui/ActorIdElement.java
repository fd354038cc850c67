package app.ui;

/**
 * The generated id of one actor ("ActorID", kept in the GeneratedActorIDs folder by ActorManager):
 * its name is the id, its key the id of the actor model it belongs to ("actorModelID").
 */
public class ActorIdElement extends GenericModelElement {

    /**
     * getKey reads only this name, so keys stored under any other name are not found.
     */
    public static final String KEY = "actorModelID";

    public ActorIdElement(ElementType2 elementType) {
        super(elementType);
    }

    public String getKey() {
        return getModelPropertyAsString(KEY);
    }

    public void setKey(String key) {
        setModelPropertyAsString(KEY, key);
    }
}
