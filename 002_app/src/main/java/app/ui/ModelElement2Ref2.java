package app.ui;

/**
 * A model that a link refers to (LinkModel2).
 */
public interface ModelElement2Ref2 {
}
