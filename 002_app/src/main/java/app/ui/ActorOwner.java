package app.ui;

/**
 * The view that owns actor summaries.
 */
public interface ActorOwner {
}
