package app.ui;

/**
 * Where a project is kept: its display name, and whether another locator names the same place
 * (ServerLocator: a teamwork server's project, matched on the connection's user, host, path,
 * database, password, protocol and security).
 */
public abstract class Locator {

    /** The place as the user reads it. */
    public abstract String getDisplayName();

    /** True when the locator names the same place as this one. */
    public abstract boolean matches(Locator locator);

    /** True when both values are null, or equal. */
    protected static boolean sameValue(String first, String second) {
        // A null first value matches only a null second one, so this never throws on null.
        return first == null ? second == null : first.equals(second);
    }

    /** As sameValue, but a null or empty value on either side matches any value. */
    protected static boolean sameValueOrEmpty(String first, String second) {
        // An empty value counts as unset, so a field left unset on either side never stops a
        // match.
        if (first == null || first.length() == 0 || second == null || second.length() == 0) {
            return true;
        }
        return first.equals(second);
    }
}
