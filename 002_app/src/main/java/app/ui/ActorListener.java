package app.ui;

/**
 * Told when the actors of a project change (ActorManager.notifyActorListeners).
 */
public interface ActorListener {

    void onChanged();
}
