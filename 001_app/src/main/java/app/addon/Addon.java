package app.addon;

import app.task.StepContext;

/**
 * A system integration that a step adds: a context menu entry, a file association or a desktop
 * shortcut. An add-on built without a step context belongs to the step that holds it.
 */
public abstract class Addon {
    /**
     * Kinds are compared by string equality, e.g. Addon.DESKTOP_SHORTCUT.equals(getKind()), so
     * subclasses must pass one of these constants exactly.
     */
    public static final String CONTEXT_MENU = "context-menu";
    public static final String FILE_ASSOCIATION = "file-association";
    public static final String DESKTOP_SHORTCUT = "desktop-shortcut";

    private final String kind;
    private final StepContext context;

    /**
     * A null context is accepted; the class comment says what that means.
     */
    protected Addon(String kind, StepContext context) {
        this.kind = kind;
        this.context = context;
    }

    public String getKind() {
        return kind;
    }

    /** The context the add-on was built for, or null. */
    public StepContext getContext() {
        return context;
    }
}
