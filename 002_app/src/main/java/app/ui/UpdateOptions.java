package app.ui;

/**
 * What ActorManager.applyUpdate does with the names of a registry: register unique names, write
 * the registry's names to the actors; for the actors given, else for all of the registry's.
 */
public class UpdateOptions {

    private Actor[] actors;
    private boolean register;
    private boolean applyValues;

    public boolean hasActors() {
        return actors != null && actors.length > 0;
    }

    public Actor[] getActors() {
        return actors;
    }

    public void setActors(Actor[] actors) {
        this.actors = actors;
    }

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    public boolean isApplyValues() {
        return applyValues;
    }

    public void setApplyValues(boolean applyValues) {
        this.applyValues = applyValues;
    }
}
