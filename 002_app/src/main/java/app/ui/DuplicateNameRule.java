package app.ui;

/**
 * The rule for a new element whose name another element of its kind has: the user's setting,
 * which a job may switch for a while and then put back.
 */
public final class DuplicateNameRule {

    /**
     * The field is static and guarded by the class lock, so a value set on one thread is seen on
     * others. A job that switches it reads it first so it can put it back.
     */
    private static byte rule;

    private DuplicateNameRule() {
    }

    public static synchronized byte getRule() {
        return rule;
    }

    public static synchronized void setRule(byte value) {
        rule = value;
    }
}
