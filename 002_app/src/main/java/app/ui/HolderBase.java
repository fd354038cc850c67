package app.ui;

/**
 * The base of the objects that keep a content for the components it is passed between
 * (ContentHolder).
 */
public abstract class HolderBase {
}
