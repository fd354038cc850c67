package app.ui;

/**
 * An actor as its id is read (SelectionSyncHandler.updateActorIds): the "actorID" an import gives
 * it (XmiActorImporter); ActorModel is one.
 */
public interface ActorElement {

    /**
     * ActorModel answers its "actorID" property, null where it has none.
     */
    String getActorId();
}
