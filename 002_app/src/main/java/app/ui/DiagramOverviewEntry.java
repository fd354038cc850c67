package app.ui;

/**
 * A kind of diagram overview of the table of DiagramOverviewRegistry: whether the edition has the
 * kind, its number, icon, title and key.
 */
class DiagramOverviewEntry {

    /**
     * False where the edition lacks this kind of overview.
     */
    final boolean enabled;

    final int id;

    final String iconPath;

    final String title;

    final String key;

    /**
     * All fields are final, so an entry never changes once made.
     */
    DiagramOverviewEntry(boolean enabled, int id, String iconPath, String title, String key) {
        this.enabled = enabled;
        this.id = id;
        this.iconPath = iconPath;
        this.title = title;
        this.key = key;
    }
}
