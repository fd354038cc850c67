package app.ui;

/**
 * State that the whole program shares; SharedStateHolder holds the one instance in use.
 */
public interface SharedState {
}
