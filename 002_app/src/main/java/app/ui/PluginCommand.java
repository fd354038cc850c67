package app.ui;

/** A command a plug-in adds to the main window: its name and what it does to a model. */
public interface PluginCommand {

    String getName();

    /**
     * The callback is passed through to the command, which decides when to call it.
     */
    void execute(ModelRepository2 repository, CommandCallback callback);
}
