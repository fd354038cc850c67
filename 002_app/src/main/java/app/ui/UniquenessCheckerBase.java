package app.ui;

import java.awt.Component;

/**
 * A check that names are unique among the classes of a project. hasDuplicateClassName answers
 * false when two clash, after showDuplicateError has reported the clash.
 */
public abstract class UniquenessCheckerBase {

    /**
     * Fixed at construction and shared with the checks of every subclass.
     */
    protected final ProjectSettings settings;

    protected UniquenessCheckerBase(ProjectSettings settings) {
        this.settings = settings;
    }

    /**
     * Answers false on a clash, and only after showDuplicateError has reported it.
     */
    public abstract boolean hasDuplicateClassName(Component sender);

    public abstract void showDuplicateError();
}
