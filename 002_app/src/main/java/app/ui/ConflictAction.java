package app.ui;

/**
 * The teamwork action (a commit or an update) whose conflicts a ConflictResolution resolves; the
 * conflict panels hand it to their apply steps.
 */
public class ConflictAction {
}
