package app.ui;

/**
 * What the running edition enables. The edition that enables .NET code is not one this build knows,
 * so .NET is not enabled.
 */
public final class EditionInfo {

    /** The edition's level; above 1 the General options show their multi-unit tab. Off (0) here. */
    public static int level = 0;

    private static final EditionInfo INSTANCE = new EditionInfo();

    private EditionInfo() {
    }

    public static EditionInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Always false, whatever level is set to.
     */
    public boolean isDotNetEnabled() {
        return false;
    }
}
