package app.ui;

/**
 * The language of a project's business process diagrams: the project's own (its options,
 * ProjectOptions), or, where it has none, the default language of the Business Process options
 * page (ProcessPreferences).
 */
public final class LanguageUtil {

    private LanguageUtil() {
    }

    /** The project follows the default language again. */
    public static void resetDefaults(Project2 project) {
        if (project != null) {
            // A null language means the project has none of its own, so the options page's default
            // applies. A null project is ignored.
            project.getOptions().setProcessLanguage(null);
        }
    }
}
