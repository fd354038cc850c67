package app.ui;

/**
 * Prepares the modeler inside an IDE before the integration builds its commands: the options
 * kept by the Options dialog are put in force, as the modeler's own start does
 * (ApplicationLauncher).
 */
public final class ModelBootstrap {

    private ModelBootstrap() {
    }

    /**
     * Both IDEs prepare the modeler the same way: the saved options are put in force before any
     * command reads them.
     */
    public static void initJBuilder() {
        OptionsRegistry.getInstance().restore(Settings.getInstance());
    }

    public static void initJDeveloper() {
        OptionsRegistry.getInstance().restore(Settings.getInstance());
    }
}
