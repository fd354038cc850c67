package app.ui;

/**
 * Tells whether the help file holds a whole help: each help id maps to a URL that the file holds
 * (DefaultHelpHandler.validateHelpMapping over the help file).
 */
public class HelpValidator {

    private static final HelpValidator instance = new HelpValidator();

    public static HelpValidator getInstance() {
        return instance;
    }

    /** A help file that cannot be read counts as invalid. */
    public boolean isValid() {
        try {
            // A new handler on each call, so the check reads the help file at its current path.
            DefaultHelpHandler handler = new DefaultHelpHandler();
            handler.setClassLoader(HelpConfig.getInstance().getHelpClassLoader());
            return handler.validateHelpMapping();
        } catch (Exception e) {
            // Any failure, from the loader or from the check, gives false rather than an
            // exception.
            Logger.logException(e);
            return false;
        }
    }
}
