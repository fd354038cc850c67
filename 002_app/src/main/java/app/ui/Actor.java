package app.ui;

/**
 * An actor of the model, known by its id (ItemRegistry keeps the actors of a project with a value
 * each).
 */
public interface Actor {

    String getId();
}
