package app.ui;

/**
 * A model with external files of its own, stored beside its id (.emf, .png, .vsd).
 */
public interface ModelElement2Pair {
}
