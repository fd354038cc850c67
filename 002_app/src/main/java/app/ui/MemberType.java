package app.ui;

/** How a member of the code stands against the model when they are synchronized. */
public enum MemberType {
    /**
     * Code that switches on these must handle all four, IGNORED included.
     */
    NEW, MODIFIED, UNCHANGED, IGNORED
}
