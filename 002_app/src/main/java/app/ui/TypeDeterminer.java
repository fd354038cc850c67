package app.ui;

/**
 * Tells a model converter the element type an XML element stands for.
 */
public interface TypeDeterminer {
}
