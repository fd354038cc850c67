package app.ui;

/**
 * What an EllipseHolder keeps the outer and inner ellipses of (a shape drawn as two ellipses).
 */
public interface EllipseOwner {
}
