package app.ui;

/**
 * How an element drawer (ElementDrawerBase) shows its element.
 */
public interface ElementOptions {
}
