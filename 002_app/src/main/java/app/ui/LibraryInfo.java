package app.ui;

/**
 * An edition's licence key as ConflictResolver weighs it: its name and version (what a key
 * resolver is asked about), the name shown, its rank among the editions, and revert, which gives
 * up the key chosen. No edition key is in the build.
 */
public interface LibraryInfo {

    String getName();

    String getVersion();

    String getDisplayName();

    int getRank();

    /**
     * Gives up the chosen key; what that undoes is up to the implementation.
     */
    void revert();
}
