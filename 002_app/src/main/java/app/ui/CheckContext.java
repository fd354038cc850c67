package app.ui;

/**
 * What a ConditionalCheck is created with and keeps; the checks read nothing of it themselves.
 */
public interface CheckContext {
}
