package app.ui;

/**
 * Whether an action of the Eclipse plug-in may run besides its own enablement: as its entry of
 * the modeler's menus allows (ActionAvailability). It never enables an action by itself.
 */
public final class ActionGuard {

    private ActionGuard() {
    }

    public static boolean isAllowed(Object action) {
        // Only a further condition: true never enables an action that is off itself.
        return ActionAvailability.isAvailable(action);
    }
}
