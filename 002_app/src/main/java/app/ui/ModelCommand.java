package app.ui;

/**
 * A command on the model; DefaultModelCommand is the one that adds nothing of its own.
 */
public abstract class ModelCommand {
}
