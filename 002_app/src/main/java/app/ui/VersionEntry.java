package app.ui;

/**
 * A version number as written, such as "6.2.1".
 */
class VersionEntry {

    /**
     * Kept exactly as written; toString gives it back unchanged.
     */
    final String value;

    VersionEntry(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}
