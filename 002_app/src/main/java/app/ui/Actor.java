package app.ui;

/**
 * An actor of the model, known by its id (ItemRegistry keeps the actors of a project with a value
 * each).
 */
public interface Actor extends IdElement {

    String getId();

    /** The key its generated id is kept under (ActorManager: an ActorID element's actorModelID). */
    String getKey();

    /** The name it has where no registry gives one. */
    String getDefaultName();

    boolean isDeleted();

    void setName(String name);

    /** The edit session its next change is made in (ActorManager, while changes are recorded). */
    void setEditSession(EditSession session);

    /** The id dialog writes the actor's id text. */
    default void setId(String id) {
        // By default the id is written as the actor's name, so an implementation keeping this
        // default cannot hold the two apart.
        setName(id);
    }
}
