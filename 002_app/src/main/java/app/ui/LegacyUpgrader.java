package app.ui;

/** Brings display options read from an older file up to date. */
public final class LegacyUpgrader {

    private LegacyUpgrader() {
    }

    /** Options of a file before 2009-08-13 that turned foreign key names off keep them off. */
    public static void upgradeForeignKeyNames(ColumnDisplayModel model) {
        // Unconditional: the caller decides which files need it, and calling it again changes
        // nothing.
        model.setShowForeignKeyNames(false);
    }
}
