package app.ui;

/**
 * Declares no fields or methods; holds no state.
 */
public class CreatorClassCache {
}
