package app.ui;

/**
 * What builds the ellipses of an EllipseOwner; it only picks the EllipseHolder constructor.
 */
public interface EllipseBuilder {
}
