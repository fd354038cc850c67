package app.ui;

/**
 * The mode the program runs in, as SpecificationDialogs.isStandaloneMode reads it. No start of the
 * program sets it.
 */
class RuntimeMode {

    /**
     * Read directly by the package; it keeps Java's char default until assigned.
     */
    static char mode;

    private RuntimeMode() {
    }
}
