package app.ui;

/**
 * A tag passed to a constructor only to restrict who can call it (ToggleAction2,
 * ModelElementBase2); it carries nothing.
 */
final class AccessTag {

    /**
     * Package-private, so only code in app.ui can make one.
     */
    AccessTag() {
    }
}
