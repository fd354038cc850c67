package app.ui;

/**
 * What the running edition enables. The edition that enables .NET code is not one this build knows,
 * so .NET is not enabled.
 */
public final class EditionInfo {

    private static final EditionInfo INSTANCE = new EditionInfo();

    private EditionInfo() {
    }

    public static EditionInfo getInstance() {
        return INSTANCE;
    }

    public boolean isDotNetEnabled() {
        return false;
    }
}
