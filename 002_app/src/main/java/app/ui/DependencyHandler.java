package app.ui;

/**
 * Writes and resolves what a diagram depends on beyond its own shapes (DependentElementsHandler:
 * its context's main and dependent elements).
 */
public abstract class DependencyHandler implements DependentElementsProvider {
}
