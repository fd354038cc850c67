package app.ui;

/**
 * Prepares the modeler when Workshop loads its extension (WorkShopInit): the options kept by the
 * Options dialog are put in force, as the modeler's own start does (ApplicationLauncher).
 */
public final class WorkshopBootstrap {

    private WorkshopBootstrap() {
    }

    public static void init() {
        // Each call runs the initialization again; nothing here keeps it to one call.
        ModelBootstrap.initJDeveloper();
    }
}
