package app.ui;

/**
 * A property that holds process information (nothing of it is mapped by a copy).
 */
public interface ProcessInfoProperty {
}
