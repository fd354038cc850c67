package app.ui;

/**
 * What an element drawer (ElementDrawerBase) draws on.
 */
public interface DrawTarget {
}
