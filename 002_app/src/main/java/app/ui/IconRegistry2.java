package app.ui;

/**
 * The base of the interfaces that name the class-path resources of a diagram kind's icons, as
 * constants; IconLoader loads them.
 */
public interface IconRegistry2 {
}
