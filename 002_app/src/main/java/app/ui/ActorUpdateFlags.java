package app.ui;

/** ModelNameSync's names for what ActorManager.applyUpdate does with the pending actor ids. */
public class ActorUpdateFlags extends UpdateOptions {

    /** Register unique ids for the actors (setRegister). */
    public void a(boolean register) {
        setRegister(register);
    }

    /** The update is forced over the actors given (setForced). */
    public void c(boolean forced) {
        setForced(forced);
    }

    public void a(Actor[] actors) {
        setActors(actors);
    }
}
