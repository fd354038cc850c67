package app.ui;

/**
 * What a view (AbstractViewBase) shows its content for.
 */
public interface ViewOwner {
}
